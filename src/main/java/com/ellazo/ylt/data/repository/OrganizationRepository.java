package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.OrganizationService;
import com.ellazo.ylt.model.body.EmployeeFileBody;
import com.ellazo.ylt.model.entity.EmployeeFileModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * The server's calls on the company's organization and its employees.
 */
@Singleton
public class OrganizationRepository extends BaseRepository {
    private final OrganizationService mOrganizationService;

    @Inject
    public OrganizationRepository(Retrofit retrofit) {
        mOrganizationService = retrofit.create(OrganizationService.class);
    }

    /**
     * Adds an uploaded photo (its server path) to the logged-in employee's file.
     */
    public Single<EmployeeFileModel> uploadEmployeeFile(EmployeeFileBody body) {
        return request(mOrganizationService.uploadEmployeeFile(body));
    }
}
