/*
 * Collects a house's details into member fields as the user types or picks, checks them when the
 * assess button is pressed, sends them through AssessmentRepository and shows the returned price
 * and nearby houses. assess reads only those fields, never the views. showResult stores the last
 * result, which the more link and the useful-feedback button reuse; the neighbour list is cut to
 * three until the user asks for all. Requests are bound to the activity's lifecycle, and failures
 * go to the default observer's error event.
 */
package com.ellazo.ylt.ui.module.assessment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.AssessmentRepository;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.assessment.model.AssessmentResultModel;
import com.ellazo.ylt.ui.module.assessment.model.CommunityModel;
import com.ellazo.ylt.ui.widget.ListViewForScrollView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 房屋评估: a house's community, layout, area, floor, orientation, age and door number, and the
 * price the server assesses for it, with the houses for sale nearby it rests on.
 */
public class AssessmentHouseActivity extends FrameActivity {
    /**
     * With 5 neighbours the list first shows 3 and the more link appears; with 3 or fewer, all
     * show and the link is hidden.
     */
    private static final int NEIGHBOURS_SHOWN = 3;

    @BindView(R.id.include_register)
    LinearLayout includeRegister;
    @BindView(R.id.include_last)
    LinearLayout includeLast;
    @BindView(R.id.layout_nearby)
    LinearLayout layoutNearby;
    @BindView(R.id.listview_neighbourhood)
    ListViewForScrollView listviewNeighbourhood;
    @BindView(R.id.tv_village)
    TextView tvVillage;

    @Inject
    AssessmentRepository assessmentRepository;
    @Inject
    CommonRepository commonRepository;

    /**
     * Chosen in the community dialog; null until picked, and assess refuses to run while it is
     * null.
     */
    private CommunityModel mCommunity;
    private String mOrientation;
    private int mRoom;
    private int mHall;
    private int mToilet;
    private String mBuildYear;
    private int mFloor;
    private int mFloorAll;
    private String mFloorBefore;
    /**
     * Parsed area; 0 for empty text or a lone '.', which assess treats as not entered.
     */
    private double mArea;
    private String mDoorNum;
    private AssessmentResultModel mResult;
    /**
     * Reset to false by each new assessment so only NEIGHBOURS_SHOWN show; set true by the more
     * link.
     */
    private boolean mShowAllNeighbours;

    public static Intent navigateToAssessmentHouseActivity(Context context) {
        return new Intent(context, AssessmentHouseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_house);
        getActionBarToolbar();
        setTitle("房屋评估");
    }

    @OnClick({R.id.text_get_more, R.id.text_community_name, R.id.text_orientation, R.id.img_chose_orientation,
            R.id.btn_assess, R.id.text_usefull})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_community_name:
                // Fetches the communities on each tap; the dialog lists building names by index,
                // so which maps back to the same position in the fetched list.
                assessmentRepository.getCommunityList()
                        .compose(bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<List<CommunityModel>>() {
                            @Override
                            public void onSuccess(List<CommunityModel> communities) {
                                String[] names = new String[communities.size()];
                                for (int i = 0; i < names.length; i++) {
                                    names[i] = communities.get(i).getBuildingName();
                                }
                                new AlertDialog.Builder(AssessmentHouseActivity.this).setTitle("选择小区")
                                        .setItems(names, (dialog, which) -> {
                                            // Keeps the whole CommunityModel because assess needs
                                            // its building id, not just the shown name.
                                            mCommunity = communities.get(which);
                                            ((TextView) findViewById(R.id.text_community_name)).setText(names[which]);
                                        }).show();
                            }
                        });
                break;
            case R.id.text_orientation:
            case R.id.img_chose_orientation:
                String[] orientations = getResources().getStringArray(R.array.assessment_orientations);
                new AlertDialog.Builder(this).setItems(orientations, (dialog, which) -> {
                    mOrientation = orientations[which];
                    ((TextView) findViewById(R.id.text_orientation)).setText(mOrientation);
                }).show();
                break;
            case R.id.btn_assess:
                assess();
                break;
            case R.id.text_get_more:
                // Re-renders the stored result with the cut-off lifted, without a new request.
                mShowAllNeighbours = true;
                showResult(mResult);
                break;
            case R.id.text_usefull:
                // Reports the last result's assess id as useful; on success the button is
                // disabled, and the next successful assessment enables it again.
                assessmentRepository.markUseful(mResult.getAssessId())
                        .compose(bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                v.setEnabled(false);
                                toast("感谢您的反馈");
                            }
                        });
                break;
        }
    }

    private void assess() {
        if (mCommunity == null) {
            toast("请选择小区");
            return;
        }
        if (mArea <= 0) {
            toast("请输入面积");
            return;
        }
        // Checked only when a total is given: floor 12 with total 0 passes, floor 12 with total 10
        // is refused.
        if (mFloorAll > 0 && mFloor > mFloorAll) {
            toast("所在楼层不能大于总楼层");
            return;
        }
        // Values come straight from the fields, so untouched number fields go in as 0, and an
        // orientation, year or door number never entered goes in as null.
        Map<String, Object> house = new HashMap<>();
        house.put("buildingId", mCommunity.getBuildingId());
        house.put("houseRoom", mRoom);
        house.put("houseHall", mHall);
        house.put("houseToilet", mToilet);
        house.put("houseAcreage", mArea);
        house.put("currentFloor", mFloor);
        house.put("totalFloors", mFloorAll);
        house.put("houseOrientation", mOrientation);
        house.put("buildingYears", mBuildYear);
        house.put("houseNumber", mDoorNum);
        assessmentRepository.assessHouse(house)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AssessmentResultModel>() {
                    @Override
                    public void onSuccess(AssessmentResultModel result) {
                        // A fresh result starts cut off again and re-enables the feedback button
                        // that a previous mark disabled.
                        mShowAllNeighbours = false;
                        findViewById(R.id.text_usefull).setEnabled(true);
                        showResult(result);
                    }
                });
    }

    private void showResult(AssessmentResultModel result) {
        mResult = result;
        includeLast.setVisibility(View.VISIBLE);
        tvVillage.setText(result.getBuildName());
        ((TextView) findViewById(R.id.tv_assess_price)).setText(String.format("参考总价%.1f万  单价%.0f元/㎡",
                result.getTotalPrice(), result.getUnitPrice()));
        List<AssessmentResultModel.NeighbourhoodHouse> neighbours = result.getNeighbourhood();
        // True only while cut off and there are more than 3 neighbours, e.g. 4 neighbours show 3
        // plus the link.
        boolean more = !mShowAllNeighbours && neighbours.size() > NEIGHBOURS_SHOWN;
        layoutNearby.setVisibility(neighbours.isEmpty() ? View.GONE : View.VISIBLE);
        // subList is a view of the result's list; the adapter shows each item's toString.
        listviewNeighbourhood.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                more ? neighbours.subList(0, NEIGHBOURS_SHOWN) : neighbours));
        findViewById(R.id.text_get_more).setVisibility(more ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty text counts as 0; any other text goes to Integer.parseInt, e.g. "3" gives 3.
     */
    private static int number(CharSequence text) {
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text.toString());
    }

    @OnTextChanged(R.id.edit_shi)
    void editShi(CharSequence s, int start, int before, int count) {
        mRoom = number(s);
    }

    @OnTextChanged(R.id.edit_ting)
    void editTing(CharSequence s, int start, int before, int count) {
        mHall = number(s);
    }

    @OnTextChanged(R.id.edit_wei)
    void editWei(CharSequence s, int start, int before, int count) {
        mToilet = number(s);
    }

    @OnTextChanged(R.id.edit_time)
    void editTime(CharSequence s, int start, int before, int count) {
        mBuildYear = s.toString();
    }

    /**
     * Runs before each floor edit lands, saving the old text so editFloor can put it back.
     */
    @OnTextChanged(value = R.id.edit_floor, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void editFloorBefor(CharSequence s, int start, int count, int after) {
        mFloorBefore = s.toString();
    }

    /**
     * The floor lies within the building's floors: a floor above them is taken back.
     */
    @OnTextChanged(R.id.edit_floor)
    void editFloor(CharSequence s, int start, int before, int count) {
        int floor = number(s);
        // E.g. total 10, old text "1", typing "5" makes 15: a toast, then setText restores "1",
        // which re-enters these callbacks and passes, so mFloor ends at 1.
        if (mFloorAll > 0 && floor > mFloorAll) {
            toast("所在楼层不能大于总楼层");
            ((EditText) findViewById(R.id.edit_floor)).setText(mFloorBefore);
            return;
        }
        mFloor = floor;
    }

    @OnTextChanged(R.id.edit_floor_all)
    void editFloorAll(CharSequence s, int start, int before, int count) {
        // Changing the total does not recheck a floor already typed; assess repeats that check.
        mFloorAll = number(s);
    }

    @OnTextChanged(R.id.edit_house_site)
    void editHouseSite(CharSequence s, int start, int before, int count) {
        // A lone '.' counts as 0 so a decimal just being started never reaches parseDouble; "89.5"
        // gives 89.5.
        mArea = TextUtils.isEmpty(s) || ".".contentEquals(s) ? 0 : Double.parseDouble(s.toString());
    }

    @OnTextChanged(R.id.edit_door_num)
    void editDoorNum(CharSequence s, int start, int before, int count) {
        mDoorNum = s.toString();
    }
}
