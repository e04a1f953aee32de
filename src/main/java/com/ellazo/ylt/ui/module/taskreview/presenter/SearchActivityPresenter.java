/*
 * Reads the title from the view's intent at ON_CREATE and runs a first search with no words. Each
 * updateList searches with the trimmed words and shows the results with the label and the choice
 * named in the intent. Requests are bound to the lifecycle provider, and failures are left to the
 * default observer.
 */
package com.ellazo.ylt.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.TaskRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.SearchModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.taskreview.activity.SearchActivity.INTENT_PARAMS_SELECT_ITEM;
import static com.ellazo.ylt.ui.module.taskreview.activity.SearchActivity.INTENT_PARAMS_TITLE;

/**
 * Searches the tasks put to the agent for review by the words typed.
 */
public class SearchActivityPresenter extends BasePresenter<SearchActivityContract.View> implements SearchActivityContract.Presenter {
    /**
     * The mark shown next to the choice that matches the intent's selected item.
     */
    private static final String SEARCH_LABEL = "当前任务";
    private final TaskRepository mTaskRepository;

    @Inject
    public SearchActivityPresenter(TaskRepository taskRepository) {
        mTaskRepository = taskRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        getView().setSearchTitle(getView().getIntent().getStringExtra(INTENT_PARAMS_TITLE));
        // The list is loaded once before any words are typed.
        updateList("");
    }

    @Override
    public void updateList(String keyword) {
        // keyword must not be null, as it is trimmed here.
        mTaskRepository.searchReviewTasks(keyword.trim())
                .compose(getLifecycleProvider().<List<SearchModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<SearchModel>>() {
                    @Override
                    public void onSuccess(List<SearchModel> tasks) {
                        // The choice to mark is read from the intent on each reply, so every
                        // result list marks the same choice.
                        getView().showListData(tasks, SEARCH_LABEL, getView().getIntent().getStringExtra(INTENT_PARAMS_SELECT_ITEM));
                    }
                });
    }
}
