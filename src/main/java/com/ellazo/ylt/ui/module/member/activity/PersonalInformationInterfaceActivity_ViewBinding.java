// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects PersonalInformationInterfaceActivity's view fields and click methods to its layout, and
 * undoes both in unbind.
 */
public class PersonalInformationInterfaceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private PersonalInformationInterfaceActivity target;

  /**
   * This and the four View fields below are kept only so unbind can remove the click listeners set
   * on them.
   */
  private View view2131296774;

  private View view2131296773;

  private View view2131296781;

  private View view2131296782;

  private View view2131296787;

  @UiThread
  public PersonalInformationInterfaceActivity_ViewBinding(PersonalInformationInterfaceActivity target) {
    // The one-argument form looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationInterfaceActivity_ViewBinding(final PersonalInformationInterfaceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of the wrong type; the quoted text
    // names the field in that error.
    target.mImageWorkImage = Utils.findRequiredViewAsType(source, R.id.img_work_image, "field 'mImageWorkImage'", ImageView.class);
    target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'mTvBrokerName'", TextView.class);
    target.mTvBussinesName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBussinesName'", TextView.class);
    target.mTvSignatureNmae = Utils.findRequiredViewAsType(source, R.id.tv_signature_name, "field 'mTvSignatureNmae'", TextView.class);
    target.mTvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'mTvFirmName'", TextView.class);
    // This view both fills a field and gets a click listener, so it is found once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.fl_modify_nickname, "field 'mButtonModityNicName' and method 'clickModifyNickNmae'");
    target.mButtonModityNicName = Utils.castView(view, R.id.fl_modify_nickname, "field 'mButtonModityNicName'", Button.class);
    view2131296774 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not run the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModifyNickNmae();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_modify_firm_name, "field 'mButtonModifyFirmName' and method 'clickModifyFirmName'");
    target.mButtonModifyFirmName = Utils.castView(view, R.id.button_modify_firm_name, "field 'mButtonModifyFirmName'", Button.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModifyFirmName();
      }
    });
    // This view and the next two are bound only for their click methods and get no field.
    view = Utils.findRequiredView(source, R.id.fl_upload_head_portrait, "method 'showUploadHeadPortraitDialog'");
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUploadHeadPortraitDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_signature, "method 'clickSignature'");
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignature();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_region, "method 'clickChangeRegion'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangeRegion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationInterfaceActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any later unbind fail at the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.mImageWorkImage = null;
    target.mTvBrokerName = null;
    target.mTvBussinesName = null;
    target.mTvSignatureNmae = null;
    target.mTvFirmName = null;
    target.mButtonModityNicName = null;
    target.mButtonModifyFirmName = null;

    // Each stored view loses its listener, which holds the activity through the captured target.
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
