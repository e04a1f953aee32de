/*
 * Feeds an AdapterView with website entries, mixing title rows and data rows from one list.
 * getView() picks the row kind for each position and reuses recycled views through a holder kept
 * in the view's tag. For data rows it shows one of three lazily inflated stubs: repairing, open or
 * switch. Clicks on the stub buttons go to the listener set through setOnItemTypeClickListener(),
 * and the info icon opens a tips dialog shared by all rows.
 */
package com.ellazo.ylt.ui.module.fafun.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.fafun.model.WebsiteModel;
import com.ellazo.ylt.ui.module.fafun.widget.SiteInfoDialog;

import java.util.List;

public class WebsiteSettingAdapter extends BaseAdapter {

  /**
   * Both values must stay between 0 and getViewTypeCount()-1, because BaseAdapter uses them to
   * choose which recycled view to pass back.
   */
  private static final int TYPE_TITLE = 0;
  private static final int TYPE_DATA = 1;
  private List<WebsiteModel> mList;
  private Context mContext;
  private onItemTypeClickListener mTypeListener;
  private SiteInfoDialog mSiteTipsDialog;

  public WebsiteSettingAdapter(List<WebsiteModel> list, Context context) {
    mList = list;
    mContext = context;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    // Title rows are chosen by isTitleRow(), while their text comes from getFlag().
    return mList.get(position).isTitleRow() ? TYPE_TITLE : TYPE_DATA;
  }

  @Override
  public int getCount() {
    // A null list counts as empty, so no rows are shown.
    return mList == null ? 0 : mList.size();
  }

  @Override
  public Object getItem(int position) {
    return mList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is just the position, so it changes whenever entries move.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A new helper is made on every call; it keeps no state of its own and reaches the listener
    // and dialog through this adapter.
    DynamicLoadAdapter dynamicLoadAdapter = new DynamicLoadAdapter();
    if (getItemViewType(position) == TYPE_TITLE) {
      TitileViewHolder holder = null;
      if (convertView == null) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.item_website_setting_type, parent, false);
        holder = new TitileViewHolder(convertView);
        // Keeping the holder in the tag lets a recycled convertView of the same type return it
        // without new lookups.
        convertView.setTag(holder);
      } else {
        holder = (TitileViewHolder) convertView.getTag();
      }
      holder.mTVSitesType.setText(mList.get(position).getFlag());
    } else if (TYPE_DATA == getItemViewType(position)) {
      ViewHolder holder = null;
      if (convertView == null) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.item_website_setting, parent, false);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      final WebsiteModel model = mList.get(position);
      // A recycled row may still show a stub from an earlier entry, so all three are hidden first;
      // once a stub is inflated, setVisibility acts on its inflated view.
      holder.mStubSwitch.setVisibility(View.GONE);
      holder.mStubOpen.setVisibility(View.GONE);
      holder.mStubRepairing.setVisibility(View.GONE);
      // Unavailability wins over the flag: an unavailable entry with flag "1" still gets the
      // repairing stub, while an available entry whose flag is neither "0" nor "1" shows no stub.
      if (!model.isAvailable()) {
        dynamicLoadAdapter.loadStatusRepairing(holder.mStubRepairing);
      } else if ("0".equals(model.getFlag())) { //未开通
        dynamicLoadAdapter.loadStatusOpen(holder.mStubOpen, model);
      } else if ("1".equals(model.getFlag())) { //已经开通
        dynamicLoadAdapter.loadStatusSwitch(holder.mStubSwitch, model);
      }
      holder.mTvWebsiteName.setText(model.getSiteName());

      // The same icon is shown while loading and when loading fails, and the logo is cropped to a
      // circle.
      RequestOptions requestOptions = new RequestOptions()
        .placeholder(R.drawable.icon_err_site)
        .error(R.drawable.icon_err_site)
        .circleCrop();
      Glide.with(mContext)
        .load(model.getSiteLogo())
        .apply(requestOptions)
        .into(holder.mImgWebsiteLogo);
    }
    return convertView;
  }

  public void setOnItemTypeClickListener(onItemTypeClickListener typeListener) {
    mTypeListener = typeListener;
  }

  /**
   * 站点说明
   */
  private void showWebsiteTips(String msg) {
    // The dialog is built on first use and then reused for every later tip.
    if (mSiteTipsDialog == null) {
      mSiteTipsDialog = new SiteInfoDialog(mContext);
    }
    mSiteTipsDialog.show();
    mSiteTipsDialog.setContent(msg);
  }

  class DynamicLoadAdapter {

    /**
     * 开通按钮 stub
     */
    void loadStatusOpen(@NonNull ViewStub stub, final WebsiteModel bean) {
      View inflated = null;
      try {
        // The first inflate() swaps the stub for its layout. On a recycled row a later call
        // throws, so the catch shows the stub again and takes the view saved in its tag.
        inflated = stub.inflate();
        stub.setTag(inflated);
      } catch (Exception e) {
        stub.setVisibility(View.VISIBLE);
        inflated = (View) stub.getTag();
      } finally {
        // Listeners are set again on every call because a recycled row is bound to a different
        // entry; the info icon is hidden when the entry has no memo.
        if (inflated != null) {
          inflated.findViewById(R.id.img_open).setOnClickListener(v -> {
            if (mTypeListener != null) {
              mTypeListener.openListener(bean);
            }
          });
          View infoView = inflated.findViewById(R.id.img_website_info);
          infoView.setOnClickListener(v -> {
              showWebsiteTips(bean.getSiteMemo());
            }
          );
          if (TextUtils.isEmpty(bean.getSiteMemo())) {
            infoView.setVisibility(View.GONE);
          } else {
            infoView.setVisibility(View.VISIBLE);
          }
        }
      }

    }

    /**
     * 开关按钮 stub
     */
    void loadStatusSwitch(@NonNull ViewStub stub, final WebsiteModel bean) {
      View inflated = null;
      try {
        inflated = stub.inflate();
        stub.setTag(inflated);
      } catch (Exception e) {
        stub.setVisibility(View.VISIBLE);
        inflated = (View) stub.getTag();
      } finally {
        if (inflated != null) {
          // Here the info listener is attached only when the entry has a memo.
          View infoView = inflated.findViewById(R.id.img_website_info);
          if (TextUtils.isEmpty(bean.getSiteMemo())) {
            infoView.setVisibility(View.GONE);
          } else {
            infoView.setVisibility(View.VISIBLE);
            infoView.setOnClickListener(v -> {
                showWebsiteTips(bean.getSiteMemo());
              }
            );
          }
          inflated.findViewById(R.id.img_switch).setOnClickListener(v -> {
            if (mTypeListener != null) {
              mTypeListener.switchListener(bean);
            }
          });
        }
      }
    }

    /**
     * 维修中 stub
     */
    void loadStatusRepairing(@NonNull ViewStub stub) {
      // This stub has no listeners, so it only has to be shown: the first call inflates it, and
      // later calls make it visible again.
      try {
        stub.inflate();
      } catch (Exception e) {
        stub.setVisibility(View.VISIBLE);
      }
    }

  }

  static class ViewHolder {
    @BindView(R.id.frame_items)
    FrameLayout mFrameItems;
    @BindView(R.id.item_)
    RelativeLayout mItem;
    @BindView(R.id.stub_open)
    ViewStub mStubOpen;
    @BindView(R.id.stub_switch)
    ViewStub mStubSwitch;
    @BindView(R.id.stub_repairing)
    ViewStub mStubRepairing;
    @BindView(R.id.img_website_logo)
    ImageView mImgWebsiteLogo;
    @BindView(R.id.tv_website_name)
    TextView mTvWebsiteName;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  static class TitileViewHolder {

    @BindView(R.id.tv_sites_type)
    TextView mTVSitesType;

    TitileViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Callbacks for the open and switch buttons of a data row; each one receives that row's entry.
   */
  public interface onItemTypeClickListener {

    /**
     * 开通
     */
    void openListener(WebsiteModel bean);

    /**
     * 开关
     */
    void switchListener(WebsiteModel bean);

  }
}
