package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.AssessmentService;
import com.ellazo.ylt.ui.module.assessment.model.AssessmentResultModel;
import com.ellazo.ylt.ui.module.assessment.model.CommunityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Assessing a house's price from the houses for sale in its community.
 */
@Singleton
public class AssessmentRepository extends BaseRepository {
    private final AssessmentService mAssessmentService;

    @Inject
    public AssessmentRepository(Retrofit retrofit) {
        mAssessmentService = retrofit.create(AssessmentService.class);
    }

    public Single<List<CommunityModel>> getCommunityList() {
        return request(mAssessmentService.getCommunityList(new HashMap<>()));
    }

    /**
     * @param house the house's community (buildingId) and facts, as the assessment screen names them
     */
    public Single<AssessmentResultModel> assessHouse(Map<String, Object> house) {
        return request(mAssessmentService.assessHouse(house));
    }

    /**
     * The agent found the assessment useful.
     */
    public Single<Object> markUseful(int assessId) {
        Map<String, Object> body = new HashMap<>();
        body.put("assessId", assessId);
        return request(mAssessmentService.markUseful(body));
    }
}
