/*
 * Wires the views of AutonymApproveActivity's layout into that activity's fields, sends taps on
 * seven of them to its handler methods, and undoes the wiring on unbind. The constructor looks up
 * each view by id under a root view and assigns it to the matching target field. For clickable
 * views it also stores the view in a private field and attaches a DebouncingOnClickListener that
 * calls the target. unbind may run once after construction: it drops the target reference, nulls
 * the activity's view fields and removes the listeners from the stored views.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AutonymApproveActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private AutonymApproveActivity target;

    /**
     * Each clickable view is kept here so unbind can clear its listener after the activity's own
     * field for it has been nulled.
     */
    private View view2131298858;
    private View view2131297915;
    private View view2131298857;
    private View view2131297913;
    private View view2131301934;
    private View view2131300494;
    private View view2131296731;

    @UiThread
    public AutonymApproveActivity_ViewBinding(AutonymApproveActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AutonymApproveActivity_ViewBinding(final AutonymApproveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description in its message if the id is
        // missing or the view is not an EditText. A layout change that drops or retypes one of
        // these ids therefore fails when binding starts instead of leaving a null field.
        target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", EditText.class);
        target.mTvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'mTvIdNumber'", EditText.class);
        target.mFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'mFirmName'", EditText.class);
        target.mFlFirmNameView = Utils.findRequiredViewAsType(source, R.id.fl_firm_name_view, "field 'mFlFirmNameView'", FrameLayout.class);
        // Bound as a plain View with no type check; mArtificialCertification below is bound the
        // same way.
        target.mBrushFaceAuthentication = Utils.findRequiredView(source, R.id.view_brush_face_authentication, "field 'mBrushFaceAuthentication'");
        // Lookup and cast are separate steps here because the same view object is put in a field
        // and given a click listener; the description names both, so an error shows what depended
        // on the id.
        view = Utils.findRequiredView(source, R.id.ll_upload_identity_card, "field 'mLlUploadIdentityCard' and method 'clickUploadIdentityCard'");
        target.mLlUploadIdentityCard = Utils.castView(view, R.id.ll_upload_identity_card, "field 'mLlUploadIdentityCard'", FrameLayout.class);
        view2131298858 = view;
        // DebouncingOnClickListener passes on only one of several taps that arrive close together,
        // so a double tap starts the upload handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUploadIdentityCard();
            }
        });
        // The preview image and the upload frame share clickUploadIdentityCard, so tapping a card
        // image that is already shown starts the same upload again.
        view = Utils.findRequiredView(source, R.id.img_show_identity_card, "field 'mShowIdentifyCard' and method 'clickUploadIdentityCard'");
        target.mShowIdentifyCard = Utils.castView(view, R.id.img_show_identity_card, "field 'mShowIdentifyCard'", ImageView.class);
        view2131297915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUploadIdentityCard();
            }
        });
        target.mArtificialCertification = Utils.findRequiredView(source, R.id.view_artificial_certification, "field 'mArtificialCertification'");
        // The second card uses the same pairing: its frame and its preview image both lead to
        // clickUploadPersonalIcon.
        view = Utils.findRequiredView(source, R.id.ll_upload_artificial_card, "field 'mUploadArtificialCard' and method 'clickUploadPersonalIcon'");
        target.mUploadArtificialCard = Utils.castView(view, R.id.ll_upload_artificial_card, "field 'mUploadArtificialCard'", FrameLayout.class);
        view2131298857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUploadPersonalIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_show_artificial_card, "field 'mShowArtificaialCard' and method 'clickUploadPersonalIcon'");
        target.mShowArtificaialCard = Utils.castView(view, R.id.img_show_artificial_card, "field 'mShowArtificaialCard'", ImageView.class);
        view2131297913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUploadPersonalIcon();
            }
        });
        target.mCertificationMark = Utils.findRequiredViewAsType(source, R.id.imag_artificial_certification_mark, "field 'mCertificationMark'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_show_instructions_content, "field 'mShowInstructonContent' and method 'clickShowInstructionContent'");
        target.mShowInstructonContent = Utils.castView(view, R.id.tv_show_instructions_content, "field 'mShowInstructonContent'", TextView.class);
        view2131301934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShowInstructionContent();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_verification_type, "field 'mTvChangeVerificationType' and method 'changeVerification'");
        target.mTvChangeVerificationType = Utils.castView(view, R.id.tv_change_verification_type, "field 'mTvChangeVerificationType'", TextView.class);
        view2131300494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeVerification();
            }
        });
        target.mFramChangeType = Utils.findRequiredViewAsType(source, R.id.fram_change_type, "field 'mFramChangeType'", FrameLayout.class);
        // The submit button calls clickFaceSwipe, so changes to what submitting does belong in
        // that method.
        view = Utils.findRequiredView(source, R.id.button_submit_realname_authentication_infor, "field 'mSubmitAuthenticationInfor' and method 'clickFaceSwipe'");
        target.mSubmitAuthenticationInfor = Utils.castView(view, R.id.button_submit_realname_authentication_infor, "field 'mSubmitAuthenticationInfor'", Button.class);
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFaceSwipe();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling this.target before clearing anything means a second
        // unbind hits the null check and throws IllegalStateException instead of running twice.
        AutonymApproveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRealName = null;
        target.mTvIdNumber = null;
        target.mFirmName = null;
        target.mFlFirmNameView = null;
        target.mBrushFaceAuthentication = null;
        target.mLlUploadIdentityCard = null;
        target.mShowIdentifyCard = null;
        target.mArtificialCertification = null;
        target.mUploadArtificialCard = null;
        target.mShowArtificaialCard = null;
        target.mCertificationMark = null;
        target.mShowInstructonContent = null;
        target.mTvChangeVerificationType = null;
        target.mFramChangeType = null;
        target.mSubmitAuthenticationInfor = null;

        // Listeners are removed from the stored views, not from the target fields nulled above;
        // this drops the listeners' references back to the activity.
        view2131298858.setOnClickListener(null);
        view2131298858 = null;
        view2131297915.setOnClickListener(null);
        view2131297915 = null;
        view2131298857.setOnClickListener(null);
        view2131298857 = null;
        view2131297913.setOnClickListener(null);
        view2131297913 = null;
        view2131301934.setOnClickListener(null);
        view2131301934 = null;
        view2131300494.setOnClickListener(null);
        view2131300494 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
    }
}
