/*
 * Screen for editing a house's intro: title, sale price or lease price with its unit, room, hall,
 * toilet and balcony counts, acreage and feature tags. The injected presenter fills the form
 * through the show* callbacks and applies input rules through setHouse*Reg, sethouseLock and
 * setTextColor. The fragment only reads field text and passes it to the presenter, which validates
 * it, detects changes and saves. Title edits are checked for sensitive words, and any matches are
 * redrawn in red. Saving stops at the first check that fails.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.DicFunTagModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.ellazo.ylt.ui.module.common.widget.ConfirmAndCancelDialog;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.adapter.HouseTagsAdapter;
import com.ellazo.ylt.ui.module.house.listener.EditTextInputListener;
import com.ellazo.ylt.ui.module.house.listener.MyTextDoorWatcher;
import com.ellazo.ylt.ui.module.house.presenter.HouseIntroEditContract;
import com.ellazo.ylt.ui.module.house.presenter.NewHouseIntroEditPresenter;
import com.ellazo.ylt.ui.widget.SpaceItemDecoration;
import com.ellazo.ylt.ui.widget.UnitEditText;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class HouseIntroEditFragment extends FrameFragment implements HouseIntroEditContract.View {

    public static final String ARGS_HOUSE_MODEL = "args_house_model";

    @BindView(R.id.edit_house_title)
    EditText mEditHouseTitle;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.rela_house_sale_price)
    RelativeLayout mRelaHouseSalePrice;
    @BindView(R.id.edit_house_sale_price)
    EditText mEditHouseSalePrice;
    @BindView(R.id.edit_house_lease_price)
    EditText mEditHouseLeasePrice;
    @BindView(R.id.rela_house_lease_price)
    RelativeLayout mRelaHouseLeasePrice;
    @BindView(R.id.tv_house_lease_price_unit)
    TextView mTvHouseLeasePriceUnit;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.recycler_house_edit_tags)
    RecyclerView mRecyclerHouseTags;
    @BindView(R.id.edit_house_room)
    UnitEditText mEditHouseRoom;
    @BindView(R.id.edit_house_hall)
    UnitEditText mEditHouseHall;
    @BindView(R.id.edit_house_toilet)
    UnitEditText mEditHouseToilet;
    @BindView(R.id.edit_house_balcony)
    UnitEditText mEditHouseBalcony;
    @BindView(R.id.edit_house_acreage)
    EditText mEditHouseAcreage;

    /**
     * Receives every user action from this screen; the boolean results of its get* checks decide
     * whether saving goes on, and it answers through the HouseIntroEditContract.View methods
     * below.
     */
    @Presenter
    @Inject
    NewHouseIntroEditPresenter mHouseIntroEditPresenter;

    /**
     * Holds the tag check state: showHouseTags fills it, and both closeDialogFragment and saveData
     * read the checked tags back from it.
     */
    @Inject
    HouseTagsAdapter mHouseTagsAdapter;

    /**
     * True only between the filtered setText in textChange and the nested title-change callback
     * that this setText triggers; the nested call sees true, clears it and skips filtering, so
     * highlighting does not repeat in a loop.
     */
    private boolean isCharactTitleInfoFilter;

    /**
     * The house detail travels in the arguments Bundle as a Parcelable under ARGS_HOUSE_MODEL,
     * because fragment arguments are kept when the fragment is re-created.
     */
    public static HouseIntroEditFragment newInstance(HouseDetailModel houseDetail) {
        HouseIntroEditFragment introEditFragment = new HouseIntroEditFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE_MODEL, houseDetail);
        introEditFragment.setArguments(args);
        return introEditFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_intro_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHouseIntroEditPresenter.initializeInputReg();
        // Tags are laid out four per row, with a SpaceItemDecoration of 10 between items.
        mRecyclerHouseTags.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerHouseTags.addItemDecoration(new SpaceItemDecoration(10));
        mRecyclerHouseTags.setAdapter(mHouseTagsAdapter);
        // Each layout count field gets a watcher with a limit of 10 and a prompt asking for a
        // count below 10 for that field: toilets, rooms, halls and balconies.
        mEditHouseToilet.addTextChangedListener(new MyTextDoorWatcher(mEditHouseToilet, 10, "请输入小于10的卫生间数"));
        mEditHouseRoom.addTextChangedListener(new MyTextDoorWatcher(mEditHouseRoom, 10, "请输入小于10的室数"));
        mEditHouseHall.addTextChangedListener(new MyTextDoorWatcher(mEditHouseHall, 10, "请输入小于10的厅数"));
        mEditHouseBalcony.addTextChangedListener(new MyTextDoorWatcher(mEditHouseBalcony, 10, "请输入小于10的阳台数"));
    }

    //这个是标题修改监听
    @OnTextChanged(R.id.edit_house_title)
    void textChange(CharSequence text) {
        // Shows the current length over 30; for example, a 12 character title shows 12/30. It only
        // displays the count and does not cut the text.
        mTvIndicator.setText(text.length() + "/30");
        if (!isCharactTitleInfoFilter) {
            // When the presenter reports a sensitive word, the title is replaced by a copy with
            // the words highlighted. setText fires this callback again right away, so the flag
            // must be set before the call.
            if (mHouseIntroEditPresenter.onHouseCharactTitleFilter(text.toString())) {
                isCharactTitleInfoFilter = true;
                mEditHouseTitle.setText(highlightSensitiveWords(text.toString(),
                        mHouseIntroEditPresenter.getCharaTitleSensitiveWord()));
                // setText moves the cursor, so it is placed back at the end of the title's length.
                mEditHouseTitle.setSelection(text.length());
            }
        } else {
            // Reached on the nested call that the setText above causes; clearing the flag turns
            // filtering back on for the next edit by the user.
            isCharactTitleInfoFilter = false;
        }
    }

    /**
     * Each word is compiled as a regular expression, so regex characters in a word act as
     * operators, and every match is colored red. For example, title "ab ab" with word "ab" gets
     * spans over 0-2 and 3-5. An empty list returns the title with no spans.
     */
    private SpannableStringBuilder highlightSensitiveWords(String charaTitle, List<String> wordList) {
        SpannableStringBuilder builder = new SpannableStringBuilder(charaTitle);
        for (String s : wordList) {
            Pattern pattern = Pattern.compile(s);
            // Spans do not change the characters, so the string read back for each word has the
            // same positions as the original title.
            String text = builder.toString();
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                builder.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Reads every field as it stands, with units stripped from the count fields, re-verifies the
     * data and passes the checked tags before calling onClickClose; this method itself decides
     * nothing about closing.
     */
    public void closeDialogFragment() {
        String title = mEditHouseTitle.getText().toString().trim();
        String pieceUnit = mTvHouseLeasePriceUnit.getText().toString();
        String salePrice = mEditHouseSalePrice.getText().toString();
        String leasePrice = mEditHouseLeasePrice.getText().toString();
        String room = mEditHouseRoom.getTextExcludeUnit().toString();
        String hall = mEditHouseHall.getTextExcludeUnit().toString();
        String balcony = mEditHouseBalcony.getTextExcludeUnit().toString();
        String toilet = mEditHouseToilet.getTextExcludeUnit().toString();
        String acreage = mEditHouseAcreage.getText().toString();
        // 验证房源数据
        mHouseIntroEditPresenter.onVerifyHouseInfo();
        // 验证标签数据
        mHouseIntroEditPresenter.getHouseTags(mHouseTagsAdapter.getCheckedHouseTags());
        mHouseIntroEditPresenter.onClickClose(title, pieceUnit, salePrice, leasePrice, room, hall, toilet, balcony, acreage);
    }

    @OnClick(R.id.tv_house_lease_price_unit)
    void selectPieceUnit() {
        // The current unit text is passed along; the menu built in showSelectData writes any
        // choice back into this same TextView.
        mHouseIntroEditPresenter.onSelectPriceUnit(mTvHouseLeasePriceUnit.getText().toString());
    }


    @OnClick(2131296647)
    void saveData() {
        // 重新验证一次房源数据
        mHouseIntroEditPresenter.onVerifyHouseInfo();
        // 验证一次数据不为空
        if (mHouseIntroEditPresenter.getHouseTitle(mEditHouseTitle.getText().toString().trim())) return;
        if (mHouseIntroEditPresenter.getSaleHousePrice(mEditHouseSalePrice.getText().toString().trim())) return;
        if (mHouseIntroEditPresenter.getLeaseHousePrice(mEditHouseLeasePrice.getText().toString().trim()
                , mTvHouseLeasePriceUnit.getText().toString())) return;
        if (mHouseIntroEditPresenter.getHouseType(mEditHouseRoom.getTextExcludeUnit().toString().trim()
                , mEditHouseHall.getTextExcludeUnit().toString().trim()
                , mEditHouseToilet.getTextExcludeUnit().toString().trim()
                , mEditHouseBalcony.getTextExcludeUnit().toString().trim())) return;
        if (mHouseIntroEditPresenter.getHouseAcreage(mEditHouseAcreage.getText().toString().trim())) return;
        // 验证标签数据
        mHouseIntroEditPresenter.getHouseTags(mHouseTagsAdapter.getCheckedHouseTags());
        // 判断房源数据是否有修改过
        if (!mHouseIntroEditPresenter.verifyHouseInfoWhetherToChange()) {
            // Reached when the presenter reports no change, after the tags have been handed over;
            // a toast tells the user there is nothing to save, and nothing is sent.
            Toast.makeText(getActivity(), "未做任何修改无需保存！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only when every field check passed and a change was found.
        mHouseIntroEditPresenter.onSaveData();
    }

    // 展示具体房源信息
    @Override
    public void showHouseInfo(HouseInfoModel houseInfoModel) {
        mEditHouseTitle.setText(houseInfoModel.getHouseTitle());
        // The acreage value is turned into a string and passed through NumberUtil.rvZeroAndDot
        // before it is shown.
        mEditHouseAcreage.setText(NumberUtil.rvZeroAndDot(String.valueOf(houseInfoModel.getHouseAcreage())));
    }

    @Override
    public void showSalePrice(String salePrice) {
        // Sale mode shows the sale row and hides the lease row; showLeasePriceAndUnit only sets
        // text and changes no visibility.
        mRelaHouseSalePrice.setVisibility(View.VISIBLE);
        mRelaHouseLeasePrice.setVisibility(View.GONE);
        mEditHouseSalePrice.setText(salePrice);
    }


    @Override
    public void showLeasePriceAndUnit(String houseLeasePrice, String houseLeasePriceUnit) {
        mEditHouseLeasePrice.setText(houseLeasePrice);
        mTvHouseLeasePriceUnit.setText(houseLeasePriceUnit);
    }

    @Override
    public void showHouseType(int houseRoom, int houseHall, int houseToilege, String houseBalcony) {
        // The three counts arrive as ints and are shown as decimal strings, while the balcony
        // value arrives already as text.
        mRelaHouseType.setVisibility(View.VISIBLE);
        mEditHouseRoom.setText(String.valueOf(houseRoom));
        mEditHouseHall.setText(String.valueOf(houseHall));
        mEditHouseToilet.setText(String.valueOf(houseToilege));
        mEditHouseBalcony.setText(houseBalcony);
    }

    @Override
    public void showHouseTags(List<DicFunTagModel> dicFunTagList, List<DicFunTagModel> houseFunTagList) {
        // The adapter gets both the full dictionary list and the house's own tags, and later
        // reports the checked set back to closeDialogFragment and saveData.
        mHouseTagsAdapter.setTagList(dicFunTagList, houseFunTagList);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void notifyHouseDetail(HouseDetailModel houseDetail) {
        // Only a HouseDetailActivity host is updated; with any other host the new detail is
        // dropped.
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).showHouseDetail(houseDetail);
        }
    }

    @Override
    public void showLeasePriceUnit(String unit) {
        mTvHouseLeasePriceUnit.setText(unit);
    }

    @Override
    public void showSelectData(String title, String selectedItem, List<DicDefinitionModel> menuItems) {
        // Cancel is turned off, and any chosen item writes its getDicCnMsg text into the lease
        // price unit, whatever title the menu was opened with.
        new BottomMenuForDicDefinitionFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(menuItems)
                .setMenuTitle(title)
                .setSelectedItem(selectedItem)
                .setSelectItem(item -> showLeasePriceUnit(item.getDicCnMsg()))
                .show();
    }

    //弹出内容未保存时是否关闭的确认框
    @Override
    public void showConfirmAndCancelDialog() {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(getContext())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setSubTitle("当前内容尚未保存，是否关闭？");
        dialog.show();
        // The emitted type is not inspected: each emission dismisses the dialog and finishes the
        // host activity.
        dialog.getClickSubject().subscribe(type -> {
            dialog.dismiss();
            getActivity().finish();
        });
    }

    /**
     * Each of these three regex setters attaches a new watcher; watchers from earlier calls stay
     * attached, so two calls leave both rules active on the field.
     */
    @Override
    public void setHouseAcreageReg(String regex) {
        // 面积
        mEditHouseAcreage.addTextChangedListener(new EditTextInputListener(mEditHouseAcreage, regex));
    }

    @Override
    public void setHouseSalePriceReg(String regex) {
        // 房源售价
        mEditHouseSalePrice.addTextChangedListener(new EditTextInputListener(mEditHouseSalePrice, regex));
    }

    @Override
    public void setHouseLeasePriceReg(String regex) {
        // 房源租价
        mEditHouseLeasePrice.addTextChangedListener(new EditTextInputListener(mEditHouseLeasePrice, regex));
    }

    /**
     * Input types are applied in argument order: room, hall, toilet, balcony, then acreage.
     */
    @Override
    public void sethouseLock(int inputType, int inputType1, int inputType2, int inputType3, int inputType4) {
        mEditHouseRoom.setInputType(inputType);
        mEditHouseHall.setInputType(inputType1);
        mEditHouseToilet.setInputType(inputType2);
        mEditHouseBalcony.setInputType(inputType3);
        mEditHouseAcreage.setInputType(inputType4);
    }

    /**
     * Colors follow the same field order as sethouseLock: room, hall, toilet, balcony, then
     * acreage.
     */
    @Override
    public void setTextColor(int color, int color1, int color2, int color3, int color4) {
        mEditHouseRoom.setTextColor(color);
        mEditHouseHall.setTextColor(color1);
        mEditHouseToilet.setTextColor(color2);
        mEditHouseBalcony.setTextColor(color3);
        mEditHouseAcreage.setTextColor(color4);
    }
}
