/*
 * Loads handling logs from the repository in pages of 20 and shows them in a ListView with
 * pull-to-refresh and load-more. First display, pull-to-refresh and a tap on the error layout all
 * load page 1, which replaces the list. Load-more asks for the page after the last one that
 * loaded. Each result chooses between the rows, an empty layout and a network error layout.
 */
package com.ellazo.ylt.ui.module.fafun.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.FafunRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.fafun.model.HandleLogModel;
import com.ellazo.ylt.ui.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 处理日志: what the publishing did, newest first, a page at a time; pull to refresh.
 */
public class HandleLogsFragment extends FrameFragment {
    /**
     * This is both the rows asked for and the test for more pages: a page that returns exactly
     * this many is taken to mean more may follow.
     */
    private static final int PAGE_ROWS = 20;

    @Inject
    FafunRepository mFafunRepository;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @BindView(R.id.layout_empty)
    View mLayoutEmpty;
    @BindView(R.id.layout_network_anomaly)
    View mLayoutNetWorkAnomaly;
    @BindView(R.id.tv_error)
    TextView mTvError;

    private ArrayAdapter<HandleLogModel> mAdapter;
    /**
     * Holds the last page that loaded. It is only updated on success, so a failed load-more
     * retries the same next page.
     */
    private int mPage;

    public static HandleLogsFragment newInstance() {
        return new HandleLogsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_handle_logs, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The TextView id lets the base getView inflate item_handle_log and fill tv_log_house from
        // toString. The override then overwrites that text and fills the other two from the log.
        mAdapter = new ArrayAdapter<HandleLogModel>(getContext(), R.layout.item_handle_log, R.id.tv_log_house) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // The base class inflates a new row or reuses convertView, so only the texts need
                // setting here.
                View row = super.getView(position, convertView, parent);
                HandleLogModel log = getItem(position);
                ((TextView) row.findViewById(R.id.tv_log_house)).setText(log.getHouseTitle());
                ((TextView) row.findViewById(R.id.tv_log_result)).setText(log.getSiteName() + "：" + log.getResult());
                ((TextView) row.findViewById(R.id.tv_log_time)).setText(log.getCreateTime());
                return row;
            }
        };
        mListview.setAdapter(mAdapter);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadPage(1);
            }
        });
        // After page 2 has loaded, load-more requests page 3.
        mLoadMoreListViewContainer.setLoadMoreHandler(container -> loadPage(mPage + 1));
        // The first page loads as soon as the views are bound.
        loadPage(1);
    }

    @OnClick(R.id.layout_network_anomaly)
    void click() {
        loadPage(1);
    }

    private void loadPage(int page) {
        mFafunRepository.getHandleLogs(page, PAGE_ROWS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HandleLogModel>>() {
                    @Override
                    public void onSuccess(List<HandleLogModel> logs) {
                        mPtrFrame.refreshComplete();
                        mPage = page;
                        // Page 1 clears the adapter so a refresh replaces the rows instead of
                        // adding duplicates.
                        if (page == 1) {
                            mAdapter.clear();
                        }
                        mAdapter.addAll(logs);
                        mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                        mLayoutEmpty.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                        // 20 rows keep load-more open, while 13 rows close it. If the last page
                        // holds exactly 20, one more request returns 0 rows and then closes it.
                        mLoadMoreListViewContainer.loadMoreFinish(mAdapter.isEmpty(), logs.size() == PAGE_ROWS);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mPtrFrame.refreshComplete();
                        // On failure, load-more is left open so the user can try again.
                        mLoadMoreListViewContainer.loadMoreFinish(mAdapter.isEmpty(), true);
                        // With no rows shown, the error layout takes the screen with a message
                        // from the host activity, which must be a FrameActivity for the cast.
                        // Otherwise the rows stay and the base observer handles the error.
                        if (mAdapter.isEmpty()) {
                            mLayoutNetWorkAnomaly.setVisibility(View.VISIBLE);
                            mTvError.setText(((FrameActivity) getActivity()).analysisExceptionMessage(throwable));
                        } else {
                            super.onError(throwable);
                        }
                    }
                });
    }
}
