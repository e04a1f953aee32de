/*
 * Loads the house from the fragment's arguments on first use, fills the view once on the first
 * start, and fetches the tag and sensitive-word dictionaries; after that it checks and diffs each
 * input when the view asks. A save round starts with onVerifyHouseInfo, which empties the change
 * map. The view then calls the title, price, type, area and tag checks. Each check either refuses
 * with a toast and returns true, or records into the map only the fields that differ from the
 * loaded house. verifyHouseInfoWhetherToChange and onSaveData read that map, and closing runs the
 * same diff to choose between a confirm dialog and finishing.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.DicFunTagModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.house.fragment.HouseIntroEditFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Edits a house's intro: title (no words of the company's sensitive list), price and its unit,
 * rooms, area and tags. A true house keeps its rooms and area. Only what changed is saved.
 */
public class NewHouseIntroEditPresenter extends BasePresenter<HouseIntroEditContract.View> implements HouseIntroEditContract.Presenter {
    /**
     * Titles longer than this many chars are refused; String.length counts UTF-16 chars, so each
     * Chinese character counts as one.
     */
    private static final int TITLE_MAX = 30;

    private final HouseRepository mHouseRepository;
    private final CommonRepository mCommonRepository;
    /**
     * Loaded lazily by detail() from the fragment's arguments and reused afterwards; nothing else
     * reads this field.
     */
    private HouseDetailModel mHouseDetail;
    /**
     * Set on the first start, so a later ON_START returns early and does not refill inputs the
     * user has already edited.
     */
    private boolean mShown;
    /**
     * Every entry of the TITLE_SENSITIVE dictionary, filled once the dictionaries arrive; until
     * then titles pass the word check.
     */
    private final List<String> mSensitiveWords = new ArrayList<>();
    private final List<String> mTitleSensitiveWords = new ArrayList<>();
    /** The changed fields, found again by each round of checks. */
    private Map<String, Object> mChanged = new HashMap<>();

    @Inject
    public NewHouseIntroEditPresenter(HouseRepository houseRepository, CommonRepository commonRepository) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * The first call needs the view attached, since it reads the view's arguments; later calls
     * return the cached model.
     */
    private HouseDetailModel detail() {
        if (mHouseDetail == null) {
            mHouseDetail = getView().getArguments().getParcelable(HouseIntroEditFragment.ARGS_HOUSE_MODEL);
        }
        return mHouseDetail;
    }

    /**
     * Case type 1 is a sale and any other value a lease; this decides which price row is shown and
     * checked.
     */
    private boolean isSale() {
        return detail().getCaseType() == 1;
    }

    /** Houses with rooms: the type row is shown and checked only for these. */
    private boolean hasRooms() {
        String usage = detail().getHouseInfoModel().getHouseUsage();
        return "住宅".equals(usage) || "别墅".equals(usage);
    }

    /**
     * The patterns accept an empty or partly typed number such as "12." while typing: area and
     * sale price allow up to 5 whole digits, lease price up to 6, each with at most 2 decimals.
     * For a true house, five inputs are made uneditable with TYPE_NULL and grayed.
     */
    @Override
    public void initializeInputReg() {
        getView().setHouseAcreageReg("^\\d{0,5}(\\.\\d{0,2})?$");
        getView().setHouseSalePriceReg("^\\d{0,5}(\\.\\d{0,2})?$");
        getView().setHouseLeasePriceReg("^\\d{0,6}(\\.\\d{0,2})?$");
        if (detail().getHouseInfoModel().isTrueFlag()) {
            getView().sethouseLock(InputType.TYPE_NULL, InputType.TYPE_NULL, InputType.TYPE_NULL, InputType.TYPE_NULL, InputType.TYPE_NULL);
            getView().setTextColor(Color.GRAY, Color.GRAY, Color.GRAY, Color.GRAY, Color.GRAY);
        }
    }

    /** Shows the house once its views exist, with the tag and sensitive-word dictionaries. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        if (mShown) {
            return;
        }
        mShown = true;
        HouseInfoModel house = detail().getHouseInfoModel();
        getView().showHouseInfo(house);
        if (isSale()) {
            getView().showSalePrice(number(house.getSaleTotalPrice()));
        } else {
            getView().showLeasePriceAndUnit(number(house.getLeaseTotalPrice()), house.getHousePriceUnitCn());
        }
        if (hasRooms()) {
            getView().showHouseType(house.getHouseRoom(), house.getHouseHall(), house.getHouseToilet(), String.valueOf(house.getHouseBalcony()));
        }
        // Both dictionaries come in one list and are split by type: tag entries become tag models,
        // and every other entry becomes a sensitive word.
        mCommonRepository.getDicDefinitions("HOUSE_TAG", "TITLE_SENSITIVE")
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> dics) {
                        List<DicFunTagModel> tags = new ArrayList<>();
                        for (DicDefinitionModel dic : dics) {
                            if ("HOUSE_TAG".equals(dic.getDicType())) {
                                // The tag's dictionary value is parsed as its numeric id, the same
                                // id getHouseTags compares against the house's tags.
                                tags.add(new DicFunTagModel(Integer.parseInt(dic.getDicValue()), dic.getDicCnMsg()));
                            } else {
                                mSensitiveWords.add(dic.getDicCnMsg());
                            }
                        }
                        // A house with no tag list is passed an empty list rather than null.
                        getView().showHouseTags(tags, detail().getHouseFunTags() == null ? new ArrayList<>() : detail().getHouseFunTags());
                    }
                });
    }

    /**
     * Drops a trailing ".0" so whole numbers show without decimals: 120.0 gives "120", while 85.5
     * stays "85.5".
     */
    private static String number(double value) {
        String text = String.valueOf(value);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    /**
     * Collects every sensitive word the title contains, clearing the last check's hits first, and
     * returns true when there is at least one.
     */
    @Override
    public boolean onHouseCharactTitleFilter(String title) {
        mTitleSensitiveWords.clear();
        for (String word : mSensitiveWords) {
            if (title.contains(word)) {
                mTitleSensitiveWords.add(word);
            }
        }
        return !mTitleSensitiveWords.isEmpty();
    }

    @Override
    public List<String> getCharaTitleSensitiveWord() {
        return mTitleSensitiveWords;
    }

    @Override
    public void onVerifyHouseInfo() {
        // Starts a check round with an empty map; it must run before the checks, so that earlier
        // rounds leave no stale fields.
        mChanged = new HashMap<>();
    }

    /**
     * Each check returns true only when it refused the input with a toast, so the caller stops at
     * the first true. False means the input passed or does not apply, and any differing value was
     * recorded.
     */
    @Override
    public boolean getHouseTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return refuse("请输入房源标题");
        }
        if (title.length() > TITLE_MAX) {
            return refuse("房源标题不能超过" + TITLE_MAX + "个字");
        }
        if (onHouseCharactTitleFilter(title)) {
            return refuse("房源标题含有敏感词：" + TextUtils.join("、", mTitleSensitiveWords));
        }
        change("houseTitle", title, detail().getHouseInfoModel().getHouseTitle());
        return false;
    }

    @Override
    public boolean getSaleHousePrice(String salePrice) {
        // A lease house skips the sale price check entirely.
        if (!isSale()) {
            return false;
        }
        // An empty or unparsable price reads as 0 and is refused just like a zero.
        if (parse(salePrice) <= 0) {
            return refuse("请输入售价");
        }
        changeNumber("saleTotalPrice", salePrice, detail().getHouseInfoModel().getSaleTotalPrice());
        return false;
    }

    @Override
    public boolean getLeaseHousePrice(String leasePrice, String priceUnit) {
        if (isSale()) {
            return false;
        }
        if (parse(leasePrice) <= 0) {
            return refuse("请输入租金");
        }
        if (TextUtils.isEmpty(priceUnit)) {
            return refuse("请选择租金单位");
        }
        changeNumber("leaseTotalPrice", leasePrice, detail().getHouseInfoModel().getLeaseTotalPrice());
        change("housePriceUnitCn", priceUnit, detail().getHouseInfoModel().getHousePriceUnitCn());
        return false;
    }

    @Override
    public boolean getHouseType(String room, String hall, String toilet, String balcony) {
        if (!hasRooms()) {
            return false;
        }
        // Only the room count must be positive; hall, toilet and balcony may be empty or 0.
        if (parse(room) <= 0) {
            return refuse("请输入户型");
        }
        HouseInfoModel house = detail().getHouseInfoModel();
        changeNumber("houseRoom", room, house.getHouseRoom());
        changeNumber("houseHall", hall, house.getHouseHall());
        changeNumber("houseToilet", toilet, house.getHouseToilet());
        changeNumber("houseBalcony", balcony, house.getHouseBalcony());
        return false;
    }

    @Override
    public boolean getHouseAcreage(String acreage) {
        if (parse(acreage) <= 0) {
            return refuse("请输入面积");
        }
        changeNumber("houseAcreage", acreage, detail().getHouseInfoModel().getHouseAcreage());
        return false;
    }

    /**
     * Compares the ticked tag ids and the house's ids as sets, ignoring order and repeats. So [3,
     * 5] against [5, 3] records nothing, while [3] against [3, 5] stores [3].
     */
    @Override
    public void getHouseTags(List<DicFunTagModel> checkedTags) {
        List<Integer> checked = new ArrayList<>();
        for (DicFunTagModel tag : checkedTags) {
            checked.add(tag.getTagId());
        }
        List<Integer> current = new ArrayList<>();
        if (detail().getHouseFunTags() != null) {
            for (DicFunTagModel tag : detail().getHouseFunTags()) {
                current.add(tag.getTagId());
            }
        }
        if (!(checked.containsAll(current) && current.containsAll(checked))) {
            mChanged.put("houseTagIds", checked);
        }
    }

    @Override
    public boolean verifyHouseInfoWhetherToChange() {
        return !mChanged.isEmpty();
    }

    /**
     * Sends only the changed fields, keyed by the house's case type and id; on success the view
     * shows a toast, receives the returned detail and closes.
     */
    @Override
    public void onSaveData() {
        mHouseRepository.updateHouse(detail().getCaseType(), detail().getHouseInfoModel().getHouseId(), mChanged)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetail) {
                        getView().toast("保存成功");
                        getView().notifyHouseDetail(houseDetail);
                        getView().finish();
                    }
                });
    }

    @Override
    public void onSelectPriceUnit(String selectedUnit) {
        mCommonRepository.getDicDefinitions("PRICE_UNIT")
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> units) {
                        getView().showSelectData("租金单位", selectedUnit, units);
                    }
                });
    }

    /**
     * Closes at once when nothing was changed, else asks first.
     */
    @Override
    public void onClickClose(String title, String pieceUnit, String salePrice, String leasePrice, String room, String hall,
                             String toilet, String balcony, String acreage) {
        // Runs the same diffs as the checks without refusing anything, so any differing input
        // leads to the confirm dialog.
        HouseInfoModel house = detail().getHouseInfoModel();
        change("houseTitle", title, house.getHouseTitle());
        if (isSale()) {
            changeNumber("saleTotalPrice", salePrice, house.getSaleTotalPrice());
        } else {
            changeNumber("leaseTotalPrice", leasePrice, house.getLeaseTotalPrice());
            change("housePriceUnitCn", pieceUnit, house.getHousePriceUnitCn());
        }
        if (hasRooms()) {
            changeNumber("houseRoom", room, house.getHouseRoom());
            changeNumber("houseHall", hall, house.getHouseHall());
            changeNumber("houseToilet", toilet, house.getHouseToilet());
            changeNumber("houseBalcony", balcony, house.getHouseBalcony());
        }
        changeNumber("houseAcreage", acreage, house.getHouseAcreage());
        if (verifyHouseInfoWhetherToChange()) {
            getView().showConfirmAndCancelDialog();
        } else {
            getView().finish();
        }
    }

    /**
     * Returns true so that a check can refuse and return in one statement.
     */
    private boolean refuse(String message) {
        getView().toast(message);
        return true;
    }

    private void change(String field, String value, String current) {
        // A null stored value counts as empty, so leaving an unset field empty records no change.
        if (!TextUtils.equals(value, current == null ? "" : current)) {
            mChanged.put(field, value);
        }
    }

    private void changeNumber(String field, String value, double current) {
        // Compares parsed values, so "120" against 120.0, or an empty input against 0, records
        // nothing; a change is stored as a double, e.g. "3" becomes 3.0.
        if (parse(value) != current) {
            mChanged.put(field, parse(value));
        }
    }

    /**
     * Empty or non-numeric text gives 0, which the callers treat as a missing value.
     */
    private static double parse(String number) {
        try {
            return TextUtils.isEmpty(number) ? 0 : Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
