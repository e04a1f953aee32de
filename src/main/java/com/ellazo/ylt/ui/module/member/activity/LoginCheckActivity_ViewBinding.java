// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.member.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the verification-code screen: four clicks (commit, clear, get code and back), a text
 * watcher and touch listener on the code field, and the progress and phone fields. Unbind nulls
 * every field and removes every listener.
 */
public class LoginCheckActivity_ViewBinding implements Unbinder {
  private LoginCheckActivity target;

  /**
   * Stored views used only to remove their listeners on unbind.
   */
  private View view2131296717;

  private View view2131296714;

  private View view2131296713;

  /**
   * Kept because a text watcher can be removed only by passing the same instance that was added.
   */
  private TextWatcher view2131296713TextWatcher;

  private View view2131296716;

  private View view2131296711;

  @UiThread
  public LoginCheckActivity_ViewBinding(LoginCheckActivity target) {
    // Uses the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public LoginCheckActivity_ViewBinding(final LoginCheckActivity target, View source) {
    this.target = target;

    View view;
    // Binding throws, naming the field, if the id is missing or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'commit'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_ver_code_clear, "field 'mImageVerCodeClear' and method 'clearVerCode'");
    target.mImageVerCodeClear = Utils.castView(view, R.id.image_ver_code_clear, "field 'mImageVerCodeClear'", ImageView.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearVerCode();
      }
    });
    // One lookup feeds the field, the watcher and the touch listener, so the id must name an
    // EditText for the cast to pass.
    view = Utils.findRequiredView(source, R.id.edit_verification_code, "field 'mEditVerificationCode', method 'verCodeEditWatcher', and method 'onTouchCode'");
    target.mEditVerificationCode = Utils.castView(view, R.id.edit_verification_code, "field 'mEditVerificationCode'", EditText.class);
    view2131296713 = view;
    view2131296713TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Every change is forwarded with all four arguments unchanged: the text, the start, the
        // length replaced and the length added.
        target.verCodeEditWatcher(p0, p1, p2, p3);
      }

      // Only onTextChanged is forwarded; the other two callbacks do nothing.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296713TextWatcher);
    // Not debounced, so every touch event reaches onTouchCode. Its return value marks the event as
    // consumed or not, which decides whether the field's own handling still runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchCode(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mTvVerificationCode' and method 'getVerCode'");
    target.mTvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'mTvVerificationCode'", TextView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerCode();
      }
    });
    // The progress bar and phone label are looked up by type only, with no listeners.
    target.mProgressRestart = Utils.findRequiredViewAsType(source, R.id.progress_restart, "field 'mProgressRestart'", ProgressBar.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // Back has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.ivb_back, "method 'close'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCheckActivity target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views before the listeners come off
    // below.
    target.mBtnCommit = null;
    target.mImageVerCodeClear = null;
    target.mEditVerificationCode = null;
    target.mTvVerificationCode = null;
    target.mProgressRestart = null;
    target.mTvPhone = null;

    // The listeners come off in the order they were set.
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    ((TextView) view2131296713).removeTextChangedListener(view2131296713TextWatcher);
    // The watcher reference is cleared only after it has been removed, since removal needs that
    // exact instance.
    view2131296713TextWatcher = null;
    // The code field loses its touch listener as well before its reference is cleared.
    view2131296713.setOnTouchListener(null);
    view2131296713 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
  }
}
