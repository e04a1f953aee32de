/*
 * Binds the views of the answer-detail screen to IKnownAnswerDetailActivity's fields and wires six
 * clickable views to the activity's click handlers. The constructor fills fields and registers
 * debouncing listeners, and keeps each clickable view in a field so unbind can remove its
 * listener. unbind must be called once, after which the activity's bound fields are null. Any
 * lookup of a missing id or wrong type throws during construction, so the layout and this class
 * must agree.
 */
package com.ellazo.ylt.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class IKnownAnswerDetailActivity_ViewBinding implements Unbinder{
    /**
     * Activity being bound. unbind sets it to null so a second call can be detected.
     */
    private IKnownAnswerDetailActivity target;

    /**
     * Clicked views kept for unbind. tv_complaint is among them even though the activity gets no
     * field for it.
     */
    private View view2131297524;
    private View view2131298313;
    private View view2131301321;
    private View view2131300573;
    private View view2131301623;
    private View view2131300529;

    @UiThread
    public IKnownAnswerDetailActivity_ViewBinding(IKnownAnswerDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IKnownAnswerDetailActivity_ViewBinding(final IKnownAnswerDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is missing or the type does not
        // match.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mListRecommQuestion = Utils.findRequiredViewAsType(source, R.id.list_recomm_question, "field 'mListRecommQuestion'", RecyclerView.class);
        target.mListExceptionalUsers = Utils.findRequiredViewAsType(source, R.id.list_exceptional_users, "field 'mListExceptionalUsers'", RecyclerView.class);
        // One lookup serves both the field and the click handler. The message names both so an
        // error points to either use.
        view = Utils.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion' and method 'onClickQuesiton'");
        target.mTvQuestion = Utils.castView(view, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
        view2131301623 = view;
        // Debounced so a double tap on the question text calls onClickQuesiton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickQuesiton();
            }
        });
        target.mWvAnswerContext = Utils.findRequiredViewAsType(source, R.id.wv_answer_context, "field 'mWvAnswerContext'", WebView.class);
        view = Utils.findRequiredView(source, R.id.frame_reward, "field 'mFrameReward' and method 'exceptionalAnswer'");
        target.mFrameReward = Utils.castView(view, R.id.frame_reward, "field 'mFrameReward'", FrameLayout.class);
        view2131297524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exceptionalAnswer();
            }
        });
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
        target.mTvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'mTvFont'", TextView.class);
        target.mTvRewardNum = Utils.findRequiredViewAsType(source, R.id.tv_reward_num, "field 'mTvRewardNum'", TextView.class);
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
        target.mTvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvdate'", TextView.class);
        target.mTvReadingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_reading_quantity, "field 'mTvReadingQuantity'", TextView.class);
        // The likes view is cast to CheckedTextView, so the layout must declare that type or the
        // cast throws.
        view = Utils.findRequiredView(source, R.id.tv_likes, "field 'mTvLikes' and method 'onClickLikeComment'");
        target.mTvLikes = Utils.castView(view, R.id.tv_likes, "field 'mTvLikes'", CheckedTextView.class);
        view2131301321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLikeComment();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onClickComment'");
        target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        view2131300529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickComment();
            }
        });
        // Left as a plain View without a type check, so any view type under this id is accepted.
        target.mLayoutRecommQuestion = Utils.findRequiredView(source, R.id.layout_recomm_question, "field 'mLayoutRecommQuestion'");
        view = Utils.findRequiredView(source, R.id.layout_toolbar_question, "field 'mLayoutToolbarQuestion' and method 'onClickToolbarQuestion'");
        // Assigned without a cast, because the field accepts any View.
        target.mLayoutToolbarQuestion = view;
        view2131298313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToolbarQuestion();
            }
        });
        target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
        target.mTvToolbarAnswers = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_answers, "field 'mTvToolbarAnswers'", TextView.class);
        target.mFramNoNet = Utils.findRequiredViewAsType(source, R.id.fram_no_net, "field 'mFramNoNet'", FrameLayout.class);
        // Only a listener is registered here; no field of the activity receives this view.
        view = Utils.findRequiredView(source, R.id.tv_complaint, "method 'onClickComplaint'");
        view2131300573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickComplaint();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IKnownAnswerDetailActivity target = this.target;
        // Second unbind attempt ends here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the activity object lives on. Code
        // that runs after unbind must not read these fields.
        target.mScrollView = null;
        target.mListRecommQuestion = null;
        target.mListExceptionalUsers = null;
        target.mTvQuestion = null;
        target.mWvAnswerContext = null;
        target.mFrameReward = null;
        target.mTvBack = null;
        target.mTvFont = null;
        target.mTvRewardNum = null;
        target.mTvAuthor = null;
        target.mTvdate = null;
        target.mTvReadingQuantity = null;
        target.mTvLikes = null;
        target.mTvComment = null;
        target.mLayoutRecommQuestion = null;
        target.mLayoutToolbarQuestion = null;
        target.mTvToolbarTitle = null;
        target.mTvToolbarAnswers = null;
        target.mFramNoNet = null;

        // Each listener is detached before its field is dropped, so no view keeps a reference to
        // the activity through its anonymous listener.
        view2131301623.setOnClickListener(null);
        view2131301623 = null;
        view2131297524.setOnClickListener(null);
        view2131297524 = null;
        view2131301321.setOnClickListener(null);
        view2131301321 = null;
        view2131300529.setOnClickListener(null);
        view2131300529 = null;
        view2131298313.setOnClickListener(null);
        view2131298313 = null;
        view2131300573.setOnClickListener(null);
        view2131300573 = null;
    }
}
