/*
 * Connects the dialog's layout to its fields and handlers. The constructor looks up each view by
 * id in a root view, stores it in a field of the target, and attaches listeners. Click listeners
 * forward to the target's onViewClicked, and text watchers forward to its four afterTextChanged
 * methods. Every view that gets a listener is also kept in a private field, so unbind can detach
 * exactly that listener later. unbind may run only once after construction; it clears the target's
 * fields, then removes the listeners and drops the kept views.
 */
package com.ellazo.ylt.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

/**
 * Implements ButterKnife's Unbinder. A ViewBinding holds one dialog's bindings from the
 * constructor until unbind.
 */
public class FaFunListSelectMoreDialog_ViewBinding implements Unbinder
{
    /**
     * Set by the constructor and set back to null by unbind, so it also marks whether the bindings
     * are still live.
     */
    private FaFunListSelectMoreDialog target;
    /**
     * The View fields from here down exist only so unbind can remove the listener set on each one,
     * because the target's own fields are already null by then.
     */
    private View                      imgDeleteView;
    private View                      relaScopeView;
    private View                      relaHouseUseView;
    private View                      relaHouseTypeView;
    private View                      relaHouseTimeView;
    private View                      relaHousePriceView;
    private View                      relaHouseAreaView;
    private View                      tvResetView;
    private View                      tvConfirmView;
    private View                      editMinPriceView;
    /**
     * Each watcher instance is kept because removeTextChangedListener finds the listener to remove
     * by this same object.
     */
    private TextWatcher               editMinPriceWatcher;
    private View                      editMaxPriceView;
    private TextWatcher               editMaxPriceWatcher;
    private View                      editMinAreaView;
    private TextWatcher               editMinAreaWatcher;
    private View                      editMaxAreaView;
    private TextWatcher               editMaxAreaWatcher;
    private View                      relaHouseOtherView;
    private View                      relaEmployeeView;
    /**
     * No field on the target matches this view; it is bound only as a click source.
     */
    private View                      linearSearchBuildView;

    @UiThread
    public FaFunListSelectMoreDialog_ViewBinding(FaFunListSelectMoreDialog target)
    {
        // The single-argument form uses the dialog window's decor view as the lookup root, so
        // every id below is searched in the dialog's whole view tree.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public FaFunListSelectMoreDialog_ViewBinding(final FaFunListSelectMoreDialog target,
            View                                                                 source)
    {
        // Kept so unbind can reach the target's fields, and so a second unbind can be detected.
        this.target = target;

        // Reused for each view that both fills a target field and receives a listener, so the raw
        // View can go to the cast, the kept field and the listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted description, if
        // the id is absent or the view has another type. A layout missing any of these ids
        // therefore fails here instead of leaving a null field.
        target.mTvSearchText = Utils.findRequiredViewAsType(source,
                R.id.tv_search_text,
                "field 'mTvSearchText'",
                TextView.class);
        // Finding and casting are separate steps here because the uncast View is needed again for
        // imgDeleteView and for the click listener.
        view = Utils.findRequiredView(source,
                R.id.img_delete,
                "field 'mImgDelete' and method 'onViewClicked'");
        target.mImgDelete = Utils.castView(view,
                R.id.img_delete,
                "field 'mImgDelete'",
                ImageView.class);
        imgDeleteView = view;
        // DebouncingOnClickListener drops rapid repeated clicks. Every clickable view in this
        // binding forwards to the same onViewClicked, so that method has to tell its sources apart
        // by p0.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mTvScope = Utils.findRequiredViewAsType(source,
                R.id.tv_scope,
                "field 'mTvScope'",
                TextView.class);
        view = Utils.findRequiredView(source,
                R.id.rela_scope,
                "field 'mRelaScope' and method 'onViewClicked'");
        target.mRelaScope = Utils.castView(view,
                R.id.rela_scope,
                "field 'mRelaScope'",
                RelativeLayout.class);
        relaScopeView = view;
        // The click is set on the rela_scope row, not on mTvScope, so p0 is the RelativeLayout
        // itself.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mTvUse = Utils.findRequiredViewAsType(source,
                R.id.tv_use,
                "field 'mTvUse'",
                TextView.class);
        view = Utils.findRequiredView(source,
                R.id.rela_house_use,
                "field 'mRelaHouseUse' and method 'onViewClicked'");
        target.mRelaHouseUse = Utils.castView(view,
                R.id.rela_house_use,
                "field 'mRelaHouseUse'",
                RelativeLayout.class);
        relaHouseUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mTvHouseType = Utils.findRequiredViewAsType(source,
                R.id.tv_house_type,
                "field 'mTvHouseType'",
                TextView.class);
        view = Utils.findRequiredView(source,
                R.id.rela_house_type,
                "field 'mRelaHouseType' and method 'onViewClicked'");
        target.mRelaHouseType = Utils.castView(view,
                R.id.rela_house_type,
                "field 'mRelaHouseType'",
                RelativeLayout.class);
        relaHouseTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerViews get no listener here, so unbind only nulls their fields.
        target.mRecyclerHouseType = Utils.findRequiredViewAsType(source,
                R.id.recycler_house_type,
                "field 'mRecyclerHouseType'",
                RecyclerView.class);
        target.mTvHouseTime = Utils.findRequiredViewAsType(source,
                R.id.tv_house_time,
                "field 'mTvHouseTime'",
                TextView.class);
        view = Utils.findRequiredView(source,
                R.id.rela_house_time,
                "field 'mRelaHouseTime' and method 'onViewClicked'");
        target.mRelaHouseTime = Utils.castView(view,
                R.id.rela_house_time,
                "field 'mRelaHouseTime'",
                RelativeLayout.class);
        relaHouseTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHouseTime = Utils.findRequiredViewAsType(source,
                R.id.recycler_house_time,
                "field 'mRecyclerHouseTime'",
                RecyclerView.class);
        target.mTvHousePrice = Utils.findRequiredViewAsType(source,
                R.id.tv_house_price,
                "field 'mTvHousePrice'",
                TextView.class);
        view = Utils.findRequiredView(source,
                R.id.rela_house_price,
                "field 'mRelaHousePrice' and method 'onViewClicked'");
        target.mRelaHousePrice = Utils.castView(view,
                R.id.rela_house_price,
                "field 'mRelaHousePrice'",
                RelativeLayout.class);
        relaHousePriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHousePrice = Utils.findRequiredViewAsType(source,
                R.id.recycler_house_price,
                "field 'mRecyclerHousePrice'",
                RecyclerView.class);
        target.mTvHouseArea = Utils.findRequiredViewAsType(source,
                R.id.tv_house_area,
                "field 'mTvHouseArea'",
                TextView.class);
        view = Utils.findRequiredView(source,
                R.id.rela_house_area,
                "field 'mRelaHouseArea' and method 'onViewClicked'");
        target.mRelaHouseArea = Utils.castView(view,
                R.id.rela_house_area,
                "field 'mRelaHouseArea'",
                RelativeLayout.class);
        relaHouseAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHouseArea = Utils.findRequiredViewAsType(source,
                R.id.recycler_house_area,
                "field 'mRecyclerHouseArea'",
                RecyclerView.class);
        // This container is bound only as a field. The separate linear_search_build view further
        // down is the one that takes clicks.
        target.mLinearSearchContent = Utils.findRequiredViewAsType(source,
                R.id.linear_search_content,
                "field 'mLinearSearchContent'",
                LinearLayout.class);
        // The reset and confirm buttons also go to onViewClicked, so that one method handles both
        // the filter rows and these footer buttons.
        view = Utils.findRequiredView(source,
                R.id.tv_reset,
                "field 'mTvReset' and method 'onViewClicked'");
        target.mTvReset = Utils.castView(view,
                R.id.tv_reset,
                "field 'mTvReset'",
                TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.tv_confirm,
                "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view,
                R.id.tv_confirm,
                "field 'mTvConfirm'",
                TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The edit fields get a TextWatcher instead of a click listener; only afterTextChanged
        // forwards, and the other two callbacks are left empty.
        view = Utils.findRequiredView(source,
                R.id.edit_min_price,
                "field 'mEditMinPrice' and method 'minPriceAfterTextChanged'");
        target.mEditMinPrice = Utils.castView(view,
                R.id.edit_min_price,
                "field 'mEditMinPrice'",
                EditText.class);
        editMinPriceView = view;
        editMinPriceWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void afterTextChanged(Editable p0)
            {
                // This runs after every change to the field, including setText calls made from
                // code. Text the dialog itself writes into mEditMinPrice therefore also reaches
                // minPriceAfterTextChanged.
                target.minPriceAfterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(editMinPriceWatcher);
        view = Utils.findRequiredView(source,
                R.id.edit_max_price,
                "field 'mEditMaxPrice' and method 'maxPriceAfterTextChanged'");
        target.mEditMaxPrice = Utils.castView(view,
                R.id.edit_max_price,
                "field 'mEditMaxPrice'",
                EditText.class);
        editMaxPriceView = view;
        editMaxPriceWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void afterTextChanged(Editable p0)
            {
                target.maxPriceAfterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(editMaxPriceWatcher);
        // Bound only as a field, like mLinearCustomArea below; neither gets a listener.
        target.mLinearCustomPrice = Utils.findRequiredViewAsType(source,
                R.id.linear_custom_price,
                "field 'mLinearCustomPrice'",
                LinearLayout.class);
        view = Utils.findRequiredView(source,
                R.id.edit_min_area,
                "field 'mEditMinArea' and method 'minAreaAfterTextChanged'");
        target.mEditMinArea = Utils.castView(view,
                R.id.edit_min_area,
                "field 'mEditMinArea'",
                EditText.class);
        editMinAreaView = view;
        editMinAreaWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void afterTextChanged(Editable p0)
            {
                target.minAreaAfterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(editMinAreaWatcher);
        view = Utils.findRequiredView(source,
                R.id.edit_max_area,
                "field 'mEditMaxArea' and method 'maxAreaAfterTextChanged'");
        target.mEditMaxArea = Utils.castView(view,
                R.id.edit_max_area,
                "field 'mEditMaxArea'",
                EditText.class);
        editMaxAreaView = view;
        editMaxAreaWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void afterTextChanged(Editable p0)
            {
                target.maxAreaAfterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(editMaxAreaWatcher);
        target.mLinearCustomArea = Utils.findRequiredViewAsType(source,
                R.id.linear_custom_area,
                "field 'mLinearCustomArea'",
                LinearLayout.class);
        target.mTvHouseOther = Utils.findRequiredViewAsType(source,
                R.id.tv_house_other,
                "field 'mTvHouseOther'",
                TextView.class);
        view = Utils.findRequiredView(source,
                R.id.rela_house_other,
                "field 'mRelaHouseOther' and method 'onViewClicked'");
        target.mRelaHouseOther = Utils.castView(view,
                R.id.rela_house_other,
                "field 'mRelaHouseOther'",
                RelativeLayout.class);
        relaHouseOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHouseOther = Utils.findRequiredViewAsType(source,
                R.id.recycler_house_other,
                "field 'mRecyclerHouseOther'",
                RecyclerView.class);
        target.mTvEmployee = Utils.findRequiredViewAsType(source,
                R.id.tv_employee,
                "field 'mTvEmployee'",
                TextView.class);
        view = Utils.findRequiredView(source,
                R.id.rela_employee,
                "field 'mRelaEmployee' and method 'onViewClicked'");
        target.mRelaEmployee = Utils.castView(view,
                R.id.rela_employee,
                "field 'mRelaEmployee'",
                RelativeLayout.class);
        relaEmployeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method, so this id becomes a click target without being
        // stored on the target.
        view = Utils.findRequiredView(source,
                R.id.linear_search_build,
                "method 'onViewClicked'");
        linearSearchBuildView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once per binding, on the UI thread, once the dialog no longer needs
     * its views.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        FaFunListSelectMoreDialog target = this.target;
        // A second call finds target already null and throws with this message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the other steps, so a repeated call fails fast even if a later
        // step in this call throws.
        this.target = null;

        // After this point, any target code that reads these view fields gets null.
        target.mTvSearchText = null;
        target.mImgDelete = null;
        target.mTvScope = null;
        target.mRelaScope = null;
        target.mTvUse = null;
        target.mRelaHouseUse = null;
        target.mTvHouseType = null;
        target.mRelaHouseType = null;
        target.mRecyclerHouseType = null;
        target.mTvHouseTime = null;
        target.mRelaHouseTime = null;
        target.mRecyclerHouseTime = null;
        target.mTvHousePrice = null;
        target.mRelaHousePrice = null;
        target.mRecyclerHousePrice = null;
        target.mTvHouseArea = null;
        target.mRelaHouseArea = null;
        target.mRecyclerHouseArea = null;
        target.mLinearSearchContent = null;
        target.mTvReset = null;
        target.mTvConfirm = null;
        target.mEditMinPrice = null;
        target.mEditMaxPrice = null;
        target.mLinearCustomPrice = null;
        target.mEditMinArea = null;
        target.mEditMaxArea = null;
        target.mLinearCustomArea = null;
        target.mTvHouseOther = null;
        target.mRelaHouseOther = null;
        target.mRecyclerHouseOther = null;
        target.mTvEmployee = null;
        target.mRelaEmployee = null;

        // Listeners are removed through the kept views, because the target's fields were cleared
        // above and linearSearchBuildView never had one.
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
        relaScopeView.setOnClickListener(null);
        relaScopeView = null;
        relaHouseUseView.setOnClickListener(null);
        relaHouseUseView = null;
        relaHouseTypeView.setOnClickListener(null);
        relaHouseTypeView = null;
        relaHouseTimeView.setOnClickListener(null);
        relaHouseTimeView = null;
        relaHousePriceView.setOnClickListener(null);
        relaHousePriceView = null;
        relaHouseAreaView.setOnClickListener(null);
        relaHouseAreaView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ((TextView) editMinPriceView).removeTextChangedListener(editMinPriceWatcher);
        // The removal above needed this exact watcher instance, so the reference is dropped only
        // after it.
        editMinPriceWatcher = null;
        editMinPriceView = null;
        ((TextView) editMaxPriceView).removeTextChangedListener(editMaxPriceWatcher);
        editMaxPriceWatcher = null;
        editMaxPriceView = null;
        ((TextView) editMinAreaView).removeTextChangedListener(editMinAreaWatcher);
        editMinAreaWatcher = null;
        editMinAreaView = null;
        ((TextView) editMaxAreaView).removeTextChangedListener(editMaxAreaWatcher);
        editMaxAreaWatcher = null;
        editMaxAreaView = null;
        relaHouseOtherView.setOnClickListener(null);
        relaHouseOtherView = null;
        relaEmployeeView.setOnClickListener(null);
        relaEmployeeView = null;
        // The last kept view. After this, the binding holds no view and no listener.
        linearSearchBuildView.setOnClickListener(null);
        linearSearchBuildView = null;
    }
}
