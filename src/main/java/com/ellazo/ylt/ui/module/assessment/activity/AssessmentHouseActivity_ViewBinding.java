/*
 * ButterKnife binding for AssessmentHouseActivity. The constructor looks up required views under
 * the given root, assigns five view fields on the activity, routes clicks on six views to
 * target.onClick through debounced listeners, and attaches TextWatchers that pass text changes on
 * eight inputs to their own handler methods. Each view that receives a listener is kept in a
 * field, together with its watcher where there is one, so that unbind() can detach exactly those
 * listeners and clear every reference. Bind once, and call unbind() no more than once.
 */
package com.ellazo.ylt.ui.module.assessment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.ListViewForScrollView;

public class AssessmentHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind(); a null value is how a second unbind() call is detected.
   */
  private AssessmentHouseActivity target;

  /**
   * This and the other View fields keep the views that got a listener, so unbind() can detach it
   * without another lookup.
   */
  private View view2131300151;

  private View view2131300149;

  private View view2131300157;

  private View view2131297737;

  private View view2131300167;

  private View view2131296500;

  private View view2131297179;

  /**
   * The watcher object itself is kept because removeTextChangedListener needs the same instance
   * that was added.
   */
  private TextWatcher view2131297179TextWatcher;

  private View view2131297194;

  private TextWatcher view2131297194TextWatcher;

  private View view2131297209;

  private TextWatcher view2131297209TextWatcher;

  private View view2131297193;

  private TextWatcher view2131297193TextWatcher;

  private View view2131297027;

  private TextWatcher view2131297027TextWatcher;

  private View view2131297028;

  private TextWatcher view2131297028TextWatcher;

  private View view2131297090;

  private TextWatcher view2131297090TextWatcher;

  private View view2131297017;

  private TextWatcher view2131297017TextWatcher;

  @UiThread
  public AssessmentHouseActivity_ViewBinding(AssessmentHouseActivity target) {
    // Searches the whole window decor view, so it must run after the activity's content view is
    // set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentHouseActivity_ViewBinding(final AssessmentHouseActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each listener-bound view before it is stored in its own field.
    View view;
    // The lookup fails if the id is missing or the view is not of the given class; the quoted text
    // names the field in that error.
    target.includeRegister = Utils.findRequiredViewAsType(source, R.id.include_register, "field 'includeRegister'", LinearLayout.class);
    target.includeLast = Utils.findRequiredViewAsType(source, R.id.include_last, "field 'includeLast'", LinearLayout.class);
    target.layoutNearby = Utils.findRequiredViewAsType(source, R.id.layout_nearby, "field 'layoutNearby'", LinearLayout.class);
    target.listviewNeighbourhood = Utils.findRequiredViewAsType(source, R.id.listview_neighbourhood, "field 'listviewNeighbourhood'", ListViewForScrollView.class);
    target.tvVillage = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tvVillage'", TextView.class);
    // All six click targets call the same onClick, which has to tell them apart by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.text_get_more, "method 'onClick'");
    view2131300151 = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks and hands the rest on to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_community_name, "method 'onClick'");
    view2131300149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_orientation, "method 'onClick'");
    view2131300157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chose_orientation, "method 'onClick'");
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_assess, "method 'onClick'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_usefull, "method 'onClick'");
    view2131300167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found as a plain View and then cast to TextView when the watcher is added, so this id must
    // be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.edit_shi, "method 'editShi'");
    view2131297179 = view;
    // Only onTextChanged is forwarded; the before and after callbacks are left empty for this
    // field and for most of the fields below.
    view2131297179TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editShi(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297179TextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_ting, "method 'editTing'");
    view2131297194 = view;
    view2131297194TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editTing(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297194TextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_wei, "method 'editWei'");
    view2131297209 = view;
    view2131297209TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editWei(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297209TextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_time, "method 'editTime'");
    view2131297193 = view;
    view2131297193TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editTime(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297193TextWatcher);
    // The only input with two handlers: editFloorBefor sees the text before each change and
    // editFloor sees it after.
    view = Utils.findRequiredView(source, R.id.edit_floor, "method 'editFloorBefor' and method 'editFloor'");
    view2131297027 = view;
    view2131297027TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editFloor(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Argument order differs from onTextChanged: typing 3 after 1 first calls
        // editFloorBefor("1", 1, 0, 1), then editFloor("13", 1, 0, 1), with before and count in
        // place of count and after.
        target.editFloorBefor(s, start, count, after);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297027TextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_floor_all, "method 'editFloorAll'");
    view2131297028 = view;
    view2131297028TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editFloorAll(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297028TextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_house_site, "method 'editHouseSite'");
    view2131297090 = view;
    view2131297090TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editHouseSite(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297090TextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_door_num, "method 'editDoorNum'");
    view2131297017 = view;
    view2131297017TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editDoorNum(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297017TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentHouseActivity target = this.target;
    // A second unbind() call throws here rather than failing later on a view field that was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above rejects any later call even if a step below throws.
    this.target = null;

    // Clearing the activity's fields means it no longer holds views from the released layout.
    target.includeRegister = null;
    target.includeLast = null;
    target.layoutNearby = null;
    target.listviewNeighbourhood = null;
    target.tvVillage = null;

    // Removing each listener drops the view's reference to the listener, and through it to the
    // target, before the field is cleared.
    view2131300151.setOnClickListener(null);
    view2131300151 = null;
    view2131300149.setOnClickListener(null);
    view2131300149 = null;
    view2131300157.setOnClickListener(null);
    view2131300157 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131300167.setOnClickListener(null);
    view2131300167 = null;
    ((TextView) view2131297179).removeTextChangedListener(view2131297179TextWatcher);
    // The watcher was removed from the view just before, using this same stored instance; only
    // then can the watcher and view fields be set to null.
    view2131297179TextWatcher = null;
    view2131297179 = null;
    ((TextView) view2131297194).removeTextChangedListener(view2131297194TextWatcher);
    view2131297194TextWatcher = null;
    view2131297194 = null;
    ((TextView) view2131297209).removeTextChangedListener(view2131297209TextWatcher);
    view2131297209TextWatcher = null;
    view2131297209 = null;
    ((TextView) view2131297193).removeTextChangedListener(view2131297193TextWatcher);
    view2131297193TextWatcher = null;
    view2131297193 = null;
    ((TextView) view2131297027).removeTextChangedListener(view2131297027TextWatcher);
    // This single watcher carries both floor handlers, so removing it stops editFloorBefor and
    // editFloor together.
    view2131297027TextWatcher = null;
    view2131297027 = null;
    ((TextView) view2131297028).removeTextChangedListener(view2131297028TextWatcher);
    view2131297028TextWatcher = null;
    view2131297028 = null;
    ((TextView) view2131297090).removeTextChangedListener(view2131297090TextWatcher);
    view2131297090TextWatcher = null;
    view2131297090 = null;
    ((TextView) view2131297017).removeTextChangedListener(view2131297017TextWatcher);
    view2131297017TextWatcher = null;
    // After this last field every listener is detached and every stored reference is null, so the
    // binding holds nothing from the layout.
    view2131297017 = null;
  }
}
