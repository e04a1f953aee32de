/*
 * Collects the blocks to create for a building template and passes them to the room step. The four
 * number fields and three choice fields feed roofNames and unitNames. refreshPreview turns their
 * results into one preview line per block that lists its units, and it reruns after every edit or
 * choice. The next button reuses the same two methods to check the input, requires a principal
 * picked from the employee list, and then starts CreateBuildingRoomActivity for a result. When
 * that step returns RESULT_OK, this screen finishes too.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.buildingrule.model.CheckBuildTemplateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建栋座, the first step of a building's own template: the blocks to create (from a first
 * number, how many, named by numbers or letters), the units of each block and the block's person
 * in charge. The next step lays out the rooms of those units.
 */
public class CreateRidgepoleActivity extends FrameActivity {
    /**
     * Key of the template extra; onCreate reads it back at once, so callers should build the
     * intent with navigateToCreateRidgepoleActivity.
     */
    private static final String INTENT_PARAMS_TEMPLATE = "INTENT_PARAMS_TEMPLATE";
    /**
     * Matched in onActivityResult to tell the room step's result apart.
     */
    private static final int REQUEST_CODE_ROOMS = 1;
    /**
     * Blocks are named by letters only when the rule view's text equals this string exactly; any
     * other text names them by numbers.
     */
    private static final String RULE_LETTER = "字母";

    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_person_name)
    TextView mTvPersonName;
    @BindView(R.id.tv_end_unit)
    EditText mEtEndUnit;
    @BindView(R.id.tv_start_unit)
    EditText mEtStartUnit;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_start)
    EditText mEtStart;
    @BindView(R.id.tv_all_count)
    EditText mEtAllCount;
    @BindView(R.id.tv_no_data_tip)
    TextView mTvNodataTip;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_unit1)
    TextView mTvUnit1;
    @BindView(R.id.cl_next)
    View mClNext;

    /**
     * Read from the intent in onCreate and handed on unchanged to the room step.
     */
    private CheckBuildTemplateModel mTemplate;
    /**
     * Employee picked in the dialog; it stays null until then, and while it is null the next step
     * is refused.
     */
    private ArchiveModel mPrincipal;
    /**
     * One line per block for the preview list; refreshPreview rebuilds it as a whole and the
     * inline adapter only reads it.
     */
    private final List<String> mPreview = new ArrayList<>();

    public static Intent navigateToCreateRidgepoleActivity(Context context, CheckBuildTemplateModel template) {
        Intent intent = new Intent(context, CreateRidgepoleActivity.class);
        intent.putExtra(INTENT_PARAMS_TEMPLATE, template);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_ridgepole);
        getActionBarToolbar();
        setTitle("新建栋座");
        // The extra is required, because the build name is read from it on the next line.
        mTemplate = (CheckBuildTemplateModel) getIntent().getSerializableExtra(INTENT_PARAMS_TEMPLATE);
        mTvBuildName.setText(mTemplate.getBuildName());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The inline adapter keeps no data of its own; it renders mPreview with a plain one-line
        // item.
        mRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(mPreview.get(position));
            }

            @Override
            public int getItemCount() {
                return mPreview.size();
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshPreview();
            }
        };
        // The same watcher is on all four number fields, so any edit rebuilds the preview; the
        // choice fields refresh through choose instead.
        for (EditText editText : new EditText[]{mEtStart, mEtAllCount, mEtStartUnit, mEtEndUnit}) {
            editText.addTextChangedListener(watcher);
        }
        // Builds the preview once before any input, so the no-data tip is shown from the start.
        refreshPreview();
    }

    /**
     * The blocks to create, e.g. 1栋, 2栋 from the first number 1 and the count 2, or A栋, B栋 by
     * letters.
     */
    private ArrayList<String> roofNames() {
        ArrayList<String> names = new ArrayList<>();
        int start = number(mEtStart);
        boolean letters = RULE_LETTER.contentEquals(mTvRule.getText());
        // Nothing is produced unless the start is positive; an empty or zero count also gives no
        // names.
        for (int i = 0; start > 0 && i < number(mEtAllCount); i++) {
            // Letters stop at Z: start 25 with count 4 gives Y and Z, then the loop breaks with
            // only 2 names.
            if (letters && start + i > 26) {
                break;
            }
            // The letter is 'A' + start + i - 1, so start 1 gives A; numbers count up from start.
            // Each name gets the chosen block suffix.
            names.add((letters ? String.valueOf((char) ('A' + start + i - 1)) : String.valueOf(start + i)) + mTvUnit.getText());
        }
        return names;
    }

    /**
     * The units of each block, from the first unit number to the last.
     */
    private ArrayList<String> unitNames() {
        ArrayList<String> names = new ArrayList<>();
        // Runs only for a positive start unit, from that unit up to the end unit inclusive; an end
        // below the start gives none. For example, 2 to 4 gives three names.
        for (int unit = Math.max(number(mEtStartUnit), 1); number(mEtStartUnit) > 0 && unit <= number(mEtEndUnit); unit++) {
            names.add(unit + mTvUnit1.getText().toString());
        }
        return names;
    }

    /**
     * Blank or empty text counts as 0; text that is not an integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    private static int number(EditText editText) {
        String text = editText.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    private void refreshPreview() {
        mPreview.clear();
        // Units are joined with 、 and put after ： on each block's line, for example 1栋：1单元、2单元;
        // with no units the line is just the block.
        String units = TextUtils.join("、", unitNames());
        for (String roof : roofNames()) {
            mPreview.add(roof + (units.isEmpty() ? "" : "：" + units));
        }
        mRecycler.getAdapter().notifyDataSetChanged();
        // The tip shows whenever there are no blocks, even if units are filled in.
        mTvNodataTip.setVisibility(mPreview.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_person_name, R.id.tv_rule, R.id.tv_unit, R.id.tv_unit1, R.id.cl_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_person_name:
                // The list is fetched again on every tap; the dialog lists names in the same
                // order, so which indexes straight into employees.
                mCommonRepository.getEmployeeList()
                        .compose(bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<List<ArchiveModel>>() {
                            @Override
                            public void onSuccess(List<ArchiveModel> employees) {
                                String[] names = new String[employees.size()];
                                for (int i = 0; i < names.length; i++) {
                                    names[i] = employees.get(i).getUserName();
                                }
                                new AlertDialog.Builder(CreateRidgepoleActivity.this).setTitle("选择负责人")
                                        .setItems(names, (dialog, which) -> {
                                            mPrincipal = employees.get(which);
                                            mTvPersonName.setText(mPrincipal.getUserName());
                                        }).show();
                            }
                        });
                break;
            case R.id.tv_rule:
                choose(mTvRule, R.array.ridgepole_rules);
                break;
            case R.id.tv_unit:
                choose(mTvUnit, R.array.ridgepole_suffixes);
                break;
            case R.id.tv_unit1:
                choose(mTvUnit1, R.array.unit_suffixes);
                break;
            case R.id.cl_next:
                // Checks run in the order blocks, units, principal, and only the first missing
                // item is reported.
                if (roofNames().isEmpty()) {
                    toast("请填写栋座的起始编号和数量");
                } else if (unitNames().isEmpty()) {
                    toast("请填写起止单元");
                } else if (mPrincipal == null) {
                    toast("请选择负责人");
                } else {
                    // The names are computed again from the current fields; the next step gets
                    // both lists and the principal's archive id.
                    startActivityForResult(CreateBuildingRoomActivity.navigateToCreateRoofs(this, mTemplate,
                            roofNames(), unitNames(), mPrincipal.getArchiveId()), REQUEST_CODE_ROOMS);
                }
                break;
        }
    }

    /**
     * Shows the items of a string array; picking one sets the target's text and refreshes the
     * preview, so switching to letters renames the blocks at once.
     */
    private void choose(TextView target, int items) {
        String[] choices = getResources().getStringArray(items);
        new AlertDialog.Builder(this).setItems(choices, (dialog, which) -> {
            target.setText(choices[which]);
            refreshPreview();
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The blocks were created with their rooms: this step is done.
        if (requestCode == REQUEST_CODE_ROOMS && resultCode == RESULT_OK) {
            finish();
        }
    }
}
