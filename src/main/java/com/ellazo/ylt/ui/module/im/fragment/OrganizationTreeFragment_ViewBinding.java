/*
 * Connects an organization-tree screen's layout to its fragment. The constructor looks up each
 * view by resource id inside the inflated root and stores it in the fragment's fields. It also
 * attaches click listeners that forward to the fragment's editeBigRegion, editeRegion, editeStore
 * and searchUser methods. Each clickable view is also kept in a private field here so unbind can
 * detach its listener later. The constructor must run once the layout exists, and unbind must then
 * be called exactly once; it clears both the fragment's view fields and the listeners.
 */
package com.ellazo.ylt.ui.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;

/**
 * Description：组织架构 Fragment 的视图绑定
 */

public class OrganizationTreeFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled. It becomes null after unbind, which is how a second unbind
     * is detected.
     */
    private OrganizationTreeFragment target;

    /**
     * Holds the clickable view bound to mTvBigRegionAddUser so unbind can remove its listener. The
     * view fields below play the same role for the other nine clickable views.
     */
    private View view2131756641;

    private View view2131756648;

    private View view2131756650;

    private View view2131756652;

    private View view2131756655;

    private View view2131756657;

    private View view2131756660;

    private View view2131756662;

    private View view2131756665;

    /**
     * The only reference to the search row: it is not assigned to any field of the fragment, so
     * unbind relies on this field to detach its listener.
     */
    private View view2131756668;

    /**
     * Must run on the main thread because it reads and changes views. source is the inflated root.
     * Each lookup throws IllegalStateException naming the quoted field or method if the id is
     * missing or the view has the wrong type. A layout that drops one of these ids therefore fails
     * here at bind time, rather than later with a null field.
     */
    @UiThread
    public OrganizationTreeFragment_ViewBinding(final OrganizationTreeFragment target, View source) {
        this.target = target;

        target.mRecyclerFrameworkIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_framework_indicator, "field 'mRecyclerFrameworkIndicator'", RecyclerView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mLinearTree = Utils.findRequiredViewAsType(source, R.id.linear_tree, "field 'mLinearTree'", LinearLayout.class);
        // Reused for every clickable view: each one is cast into the fragment field and copied to
        // one of this class's view fields before its listener is attached.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_big_reging_add_user, "field 'mTvBigRegionAddUser' and method 'editeBigRegion'");
        target.mTvBigRegionAddUser = Utils.castView(view, R.id.tv_big_reging_add_user, "field 'mTvBigRegionAddUser'", TextView.class);
        view2131756641 = view;
        // The listener captures target directly, so the fragment stays reachable from this view
        // until unbind clears the listener. Debouncing drops rapid repeat taps instead of calling
        // the handler again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // editeBigRegion is shared by four views here (mTvBigRegionAddUser, mTvAddRegion,
                // mTvAddBigRegion, mTvEditeBigRegion); the passed view is the only thing that
                // tells it which one was tapped.
                target.editeBigRegion(p0);
            }
        });
        target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
        view = Utils.findRequiredView(source, R.id.tv_add_region, "field 'mTvAddRegion' and method 'editeBigRegion'");
        target.mTvAddRegion = Utils.castView(view, R.id.tv_add_region, "field 'mTvAddRegion'", TextView.class);
        view2131756648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editeBigRegion(p0);
            }
        });
        target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
        view = Utils.findRequiredView(source, R.id.tv_add_big_region, "field 'mTvAddBigRegion' and method 'editeBigRegion'");
        target.mTvAddBigRegion = Utils.castView(view, R.id.tv_add_big_region, "field 'mTvAddBigRegion'", TextView.class);
        view2131756650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editeBigRegion(p0);
            }
        });
        target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
        view = Utils.findRequiredView(source, R.id.tv_edite_big_region, "field 'mTvEditeBigRegion' and method 'editeBigRegion'");
        target.mTvEditeBigRegion = Utils.castView(view, R.id.tv_edite_big_region, "field 'mTvEditeBigRegion'", TextView.class);
        view2131756652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editeBigRegion(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_region_add_user, "field 'mTvRegionAddUser' and method 'editeRegion'");
        target.mTvRegionAddUser = Utils.castView(view, R.id.tv_region_add_user, "field 'mTvRegionAddUser'", TextView.class);
        view2131756655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // editeRegion serves two views, mTvRegionAddUser and mTvEditeRegion, which are
                // again told apart only by p0.
                target.editeRegion(p0);
            }
        });
        target.mView4 = Utils.findRequiredView(source, R.id.view4, "field 'mView4'");
        view = Utils.findRequiredView(source, R.id.tv_edite_region, "field 'mTvEditeRegion' and method 'editeRegion'");
        target.mTvEditeRegion = Utils.castView(view, R.id.tv_edite_region, "field 'mTvEditeRegion'", TextView.class);
        view2131756657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editeRegion(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'mTvAddUser' and method 'editeStore'");
        target.mTvAddUser = Utils.castView(view, R.id.tv_add_user, "field 'mTvAddUser'", TextView.class);
        view2131756660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // editeStore is shared by three views: mTvAddUser, mTvAddGroup and mTvEditeStore.
                target.editeStore(p0);
            }
        });
        target.mView5 = Utils.findRequiredView(source, R.id.view5, "field 'mView5'");
        view = Utils.findRequiredView(source, R.id.tv_add_group, "field 'mTvAddGroup' and method 'editeStore'");
        target.mTvAddGroup = Utils.castView(view, R.id.tv_add_group, "field 'mTvAddGroup'", TextView.class);
        view2131756662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editeStore(p0);
            }
        });
        target.mView6 = Utils.findRequiredView(source, R.id.view6, "field 'mView6'");
        view = Utils.findRequiredView(source, R.id.tv_edite_store, "field 'mTvEditeStore' and method 'editeStore'");
        target.mTvEditeStore = Utils.castView(view, R.id.tv_edite_store, "field 'mTvEditeStore'", TextView.class);
        view2131756665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editeStore(p0);
            }
        });
        // The views from here on are bound by lookup and cast alone. They get no listener and no
        // entry in this class's view fields.
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mTvResponsibilityAdd = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_add, "field 'mTvResponsibilityAdd'", TextView.class);
        target.mTvResponsibilityPhone = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_phone, "field 'mTvResponsibilityPhone'", TextView.class);
        target.mLineaResponsibility = Utils.findRequiredViewAsType(source, R.id.linea_responsibility, "field 'mLineaResponsibility'", LinearLayout.class);
        target.mLinearUserList = Utils.findRequiredViewAsType(source, R.id.linear_user_list, "field 'mLinearUserList'", LinearLayout.class);
        target.mframNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mframNoContent'", FrameLayout.class);
        target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", TextView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mLinearBigRegion = Utils.findRequiredViewAsType(source, R.id.linear_big_region, "field 'mLinearBigRegion'", LinearLayout.class);
        target.mLinearRegion = Utils.findRequiredViewAsType(source, R.id.linear_region, "field 'mLinearRegion'", LinearLayout.class);
        target.mLinearStore = Utils.findRequiredViewAsType(source, R.id.linear_store, "field 'mLinearStore'", LinearLayout.class);
        target.mLinearBtns = Utils.findRequiredViewAsType(source, R.id.linear_btns, "field 'mLinearBtns'", LinearLayout.class);
        target.mViewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'mViewTopLine'");
        // The search row is looked up without a cast, since only its listener is needed.
        view = Utils.findRequiredView(source, R.id.linear_search, "method 'searchUser'");
        view2131756668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // searchUser takes no argument; this is the only view wired to it.
                target.searchUser();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationTreeFragment target = this.target;
        // A second call finds target already null and throws, so each binding may be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the local copy keeps the fragment available for the resets below.
        this.target = null;

        // Nulling the fragment's view fields lets the discarded view tree be collected while the
        // fragment itself lives on. After this, any fragment code that touches these fields sees
        // null.
        target.mRecyclerFrameworkIndicator = null;
        target.mRecycler = null;
        target.mLinearTree = null;
        target.mTvBigRegionAddUser = null;
        target.mView1 = null;
        target.mTvAddRegion = null;
        target.mView2 = null;
        target.mTvAddBigRegion = null;
        target.mView3 = null;
        target.mTvEditeBigRegion = null;
        target.mTvRegionAddUser = null;
        target.mView4 = null;
        target.mTvEditeRegion = null;
        target.mTvAddUser = null;
        target.mView5 = null;
        target.mTvAddGroup = null;
        target.mView6 = null;
        target.mTvEditeStore = null;
        target.mImgIcon = null;
        target.mTvStoreName = null;
        target.mTvResponsibilityAdd = null;
        target.mTvResponsibilityPhone = null;
        target.mLineaResponsibility = null;
        target.mLinearUserList = null;
        target.mframNoContent = null;
        target.mTvNoContent = null;
        target.mLayoutStatus = null;
        target.mLinearBigRegion = null;
        target.mLinearRegion = null;
        target.mLinearStore = null;
        target.mLinearBtns = null;
        target.mViewTopLine = null;

        // Removing each listener breaks the view-to-fragment reference held by the anonymous
        // listeners. All ten view fields are non-null here because the constructor either set them
        // or threw.
        view2131756641.setOnClickListener(null);
        view2131756641 = null;
        view2131756648.setOnClickListener(null);
        view2131756648 = null;
        view2131756650.setOnClickListener(null);
        view2131756650 = null;
        view2131756652.setOnClickListener(null);
        view2131756652 = null;
        view2131756655.setOnClickListener(null);
        view2131756655 = null;
        view2131756657.setOnClickListener(null);
        view2131756657 = null;
        view2131756660.setOnClickListener(null);
        view2131756660 = null;
        view2131756662.setOnClickListener(null);
        view2131756662 = null;
        view2131756665.setOnClickListener(null);
        view2131756665 = null;
        view2131756668.setOnClickListener(null);
        view2131756668 = null;
    }
}
