/*
 * Runs UserAttachmentPhotoUploadJob by calling run() directly against AppRule's in-process server,
 * with a real JPEG in the app's files folder. The job gets repositories built by hand on a
 * Retrofit with a placeholder base URL and a HostSelectionInterceptor reading the PrefManager
 * where AppRule saved the server host. The listeners collect each result, finish status and
 * progress report into lists, and the assertions read those lists and the server's tables right
 * after run() returns.
 */
package com.ellazo.ylt.service;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.data.interceptor.HostSelectionInterceptor;
import com.ellazo.ylt.data.manager.ImageManager;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.OrganizationRepository;
import com.ellazo.ylt.model.UploadProgressInfo;
import com.ellazo.ylt.model.body.EmployeeFileBody;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.EmployeeFileModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserAttachmentPhotoUploadJobTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Holds an EmployeeFileModel on success or a Throwable on error, in the order they arrive.
     */
    private final List<Object> results = new ArrayList<>();
    private final List<UploadProgressInfo> progress = new ArrayList<>();
    /**
     * Finish statuses; these tests expect 2 after a stored upload and 0 after a failed one.
     */
    private final List<Integer> finishes = new ArrayList<>();
    private EmployeeFileBody body;
    private UserAttachmentPhotoUploadJob job;

    @Before
    public void preparePhotoAndJob() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "diploma.jpg");
        // A black 200x100 image (TYPE_INT_RGB starts all zero) encoded as a real JPEG file.
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        PrefManager prefManager = new PrefManager(RuntimeEnvironment.getApplication(), new Gson());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(new OkHttpClient.Builder().addInterceptor(new HostSelectionInterceptor(prefManager)).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        body = new EmployeeFileBody(photo.getPath());
        // The job id passed here is never checked by these tests.
        job = new UserAttachmentPhotoUploadJob("job-1", new OrganizationRepository(retrofit),
                new ImageManager(RuntimeEnvironment.getApplication()), body, new CommonRepository(retrofit, RuntimeEnvironment.getApplication()));
        job.setOnUploadPhotoResultListener(new UserAttachmentPhotoUploadJob.OnUploadPhotoResultListener() {
            @Override
            public void onUploadSuccess(EmployeeFileModel employeeFileModel) {
                results.add(employeeFileModel);
            }

            @Override
            public void onUploadError(Throwable t) {
                results.add(t);
            }
        });
        job.setOnJobFinishListener((jobId, status) -> finishes.add(status));
        // Subscribed before run() so every progress report, up to the last, lands in the list.
        job.getUploadProgressInfoPublishSubject().subscribe(progress::add);
    }

    @Test
    public void uploadsThePhotoIntoTheEmployeesFile() {
        // The upload runs under this agent's session, and the stored row must carry this agent's
        // archiveId.
        ArchiveModel agent = app.loginAgent();
        job.run();

        List<JsonObject> employeeFiles = app.backend.table("employeeFiles");
        assertEquals(1, employeeFiles.size());
        assertEquals(agent.getArchiveId(), employeeFiles.get(0).get("archiveId").getAsInt());
        String serverPath = employeeFiles.get(0).get("fileUrl").getAsString();
        assertTrue(serverPath, serverPath.startsWith("/files/"));
        assertEquals(serverPath, body.getFileUrl());
        assertEquals(serverPath, ((EmployeeFileModel) results.get(0)).getFileUrl());
        assertEquals(2, (int) finishes.get(0));
        UploadProgressInfo last = progress.get(progress.size() - 1);
        // The last report has current equal to total, so the whole file was reported as sent.
        assertEquals(last.total, last.current);
    }

    @Test
    public void failedUploadIsReportedAndNothingIsStored() {
        // With no agent logged in, the upload fails: an error reaches the listener, the finish
        // status is 0 and no employee file row is stored.
        job.run();

        assertTrue(results.get(0) instanceof Throwable);
        assertEquals(0, (int) finishes.get(0));
        assertTrue(app.backend.table("employeeFiles").isEmpty());
    }

    @Test
    public void interruptedJobUploadsNothing() {
        app.loginAgent();
        // Interrupted before run(): no listener call at all, and neither the raw file table nor
        // the employee file table gets a row.
        job.interrupt();
        job.run();

        assertTrue(results.isEmpty());
        assertTrue(app.backend.table("files").isEmpty());
        assertTrue(app.backend.table("employeeFiles").isEmpty());
    }
}
