/*
 * Presenter that loads one AI question by the id stored in the fragment arguments and sends the
 * agent's like flag for it. Both calls read the id afresh, so the arguments must hold it whenever
 * either one runs.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.AiQuestionIdModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.im.fragment.AiCustomerButtonFragment;

import javax.inject.Inject;

/**
 * An answer of the AI customer service, and the agent's verdict on it.
 */
public class AiCustomerButtonFragmentPresenter extends BasePresenter<AiCustomerButtonFragmentConstract.View>
        implements AiCustomerButtonFragmentConstract.Presenter {
    private final ImRepository mImRepository;

    @Inject
    public AiCustomerButtonFragmentPresenter(ImRepository imRepository) {
        mImRepository = imRepository;
    }

    /**
     * Reads the id from the arguments on each call; it is null if the key is absent.
     */
    private String questionId() {
        return getView().getArguments().getString(AiCustomerButtonFragment.QUESTION_ID);
    }

    @Override
    public void queryInfo() {
        mImRepository.getAiQuestion(questionId())
                .compose(getLifecycleProvider().<AiQuestionIdModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AiQuestionIdModel>() {
                    @Override
                    public void onSuccess(AiQuestionIdModel model) {
                        getView().showInfo(model);
                    }
                });
    }

    @Override
    public void checked(String likesFlag) {
        // The result is ignored: a default observer is subscribed so the request runs and stays
        // bound to the lifecycle.
        mImRepository.setAiQuestionLikes(questionId(), likesFlag)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<>());
    }
}
