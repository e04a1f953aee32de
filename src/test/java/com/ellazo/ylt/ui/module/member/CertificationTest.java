/*
 * Robolectric tests for real-name certification. Setup logs in as the agent, opens the
 * certification screen from the personal center, dismisses the prompt it shows on entry and fills
 * in the name and ID number. Photos are supplied through pickPhoto, which answers the album
 * request with a file Uri. The backend's "realNameAuths", "files", "employeeFiles" and "users"
 * tables show what a submit stored.
 */
package com.ellazo.ylt.ui.module.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.member.activity.AutonymApproveActivity;
import com.ellazo.ylt.ui.module.member.activity.CertificationRequirementsActivity;
import com.ellazo.ylt.ui.module.member.activity.PersonalCenterActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real-name certification from the personal center: the face check (a stand-in that never
 * passes) hands the agent to the manual review.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Built in setup from the personal center's started intent; each test drives it from the
     * filled-in form.
     */
    private AutonymApproveActivity approve;

    @Before
    public void openCertification() {
        app.loginAgent();
        PersonalCenterActivity center = Robolectric.setupActivity(PersonalCenterActivity.class);
        AppRule.click(center.findViewById(R.id.button_autonym_approve));
        approve = Robolectric.buildActivity(AutonymApproveActivity.class, shadowOf(center).getNextStartedActivity()).setup().get();
        // The certification screen shows a prompt dialog on opening, which must be closed before
        // the form can be used.
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_prompt));
        ((EditText) approve.findViewById(R.id.tv_real_name)).setText("王磊");
        ((EditText) approve.findViewById(R.id.tv_id_number)).setText("51010419800101123X");
    }

    @Test
    public void failedFaceCheckGoesToManualReview() throws IOException {
        // Only the ID card photo is given before the first submit, which fails the face check and
        // shows the hint dialog.
        pickPhoto(R.id.ll_upload_identity_card);
        AppRule.click(approve.findViewById(R.id.button_submit_realname_authentication_infor));
        Dialog hint = ShadowDialog.getLatestDialog();
        // tv_repetition_offer in the hint dialog leads to manual review; no auth record exists yet
        // at that point.
        AppRule.click(hint.findViewById(R.id.tv_repetition_offer));
        assertTrue(app.backend.table("realNameAuths").isEmpty());

        // Manual review also needs the handheld photo, so submitting without it is refused by
        // toast.
        AppRule.click(approve.findViewById(R.id.button_submit_realname_authentication_infor));
        assertEquals("请上传手持身份证照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(R.id.ll_upload_artificial_card);
        AppRule.click(approve.findViewById(R.id.button_submit_realname_authentication_infor));

        JsonObject auth = app.backend.table("realNameAuths").get(0);
        assertEquals("reviewing", auth.get("status").getAsString());
        // Both photos are uploaded as files and recorded as employee files in upload order: index
        // 0 is the ID card, index 1 the handheld photo.
        assertEquals(2, app.backend.table("files").size());
        JsonObject idCard = app.backend.table("employeeFiles").get(0);
        assertEquals(app.backend.table("users").get(0).get("archiveId"), idCard.get("archiveId"));
        assertEquals(idCard.get("fileUrl"), auth.get("idCardUrl"));
        assertEquals(app.backend.table("employeeFiles").get(1).get("fileUrl"), auth.get("personalUrl"));
        // The auth waits in "reviewing" and the user's userHonest flag stays false until the
        // review ends.
        assertFalse(app.backend.table("users").get(0).get("userHonest").getAsBoolean());
        assertEquals("已提交人工审核，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertTrue(approve.isFinishing());
    }

    @Test
    public void wrongIdNumberIsRefusedBeforeAnyCheck() {
        ((EditText) approve.findViewById(R.id.tv_id_number)).setText("123");
        AppRule.click(approve.findViewById(R.id.button_submit_realname_authentication_infor));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requirementsOpenFromInstructions() {
        AppRule.click(approve.findViewById(R.id.tv_show_instructions_content));
        Intent intent = shadowOf(approve).getNextStartedActivity();
        assertEquals(CertificationRequirementsActivity.class.getName(), intent.getComponent().getClassName());
        CertificationRequirementsActivity requirements = Robolectric.buildActivity(CertificationRequirementsActivity.class, intent).setup().get();
        // The requirements page is a WebView; the loaded URL must end with the people-type
        // requirements page.
        assertTrue(shadowOf((android.webkit.WebView) requirements.findViewById(R.id.webview_show_certification_content))
                .getLastLoadedUrl().endsWith("member/certificationRequirements.html?type=people"));
        AppRule.click(requirements.findViewById(R.id.btn_know));
        assertTrue(requirements.isFinishing());
    }

    /** Picks a photo file as the album would hand it back. */
    private void pickPhoto(int uploadView) throws IOException {
        // The upload view starts the album for a result; the test takes that request and answers
        // it itself.
        AppRule.click(approve.findViewById(uploadView));
        Intent pick = shadowOf(approve).getNextStartedActivityForResult().intent;
        // A temp file with three bytes stands for the picked image; its file Uri is returned as
        // the result data.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(approve).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The result is handled through the main looper, so it is idled before the next step reads
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
