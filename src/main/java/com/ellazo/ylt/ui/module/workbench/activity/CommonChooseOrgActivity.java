package com.ellazo.ylt.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.CommonChooseOrgModel;
import com.ellazo.ylt.ui.module.workbench.fragment.CommonChooseOrgFragment;
import com.ellazo.ylt.ui.module.workbench.model.OrgModel;

import java.util.ArrayList;

/**
 * Chooses organisations of the company (CommonChooseOrgFragment); the chosen ones go back to the
 * caller under INTENT_PARAMS_RESULT.
 */
public class CommonChooseOrgActivity extends FrameActivity {
    public static final String INTENT_PARAMS_MODEL = "INTENT_PARAMS_MODEL";
    public static final String INTENT_PARAMS_TITLE = "INTENT_PARAMS_TITLE";
    public static final String INTENT_PARAMS_RESULT = "INTENT_PARAMS_RESULT";

    /** The title shown is the given one, or else the model's. */
    public static Intent navigateToCommonChooseOrgActivity(Context context, CommonChooseOrgModel model, String title) {
        Intent intent = new Intent(context, CommonChooseOrgActivity.class);
        intent.putExtra(INTENT_PARAMS_MODEL, model);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        getActionBarToolbar();
        CommonChooseOrgModel model = getIntent().getParcelableExtra(INTENT_PARAMS_MODEL);
        String title = getIntent().getStringExtra(INTENT_PARAMS_TITLE);
        setTitle(title != null ? title : model.getTitle());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_content, CommonChooseOrgFragment.newInstance(model)).commit();
        }
    }

    public void onOrgsChosen(ArrayList<OrgModel> orgs) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(INTENT_PARAMS_RESULT, orgs));
        finish();
    }
}
