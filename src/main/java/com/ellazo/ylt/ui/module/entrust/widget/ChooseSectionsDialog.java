/*
 * Wraps ChooseSectionsView in a dialog. The regions and the previously picked section ids are
 * handed to that view, and the confirm button reads its current choice back. The choice goes out
 * once through a PublishSubject, so callers subscribe before confirm. The title is shown in the
 * layout's own text view.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;
import com.ellazo.ylt.ui.module.house.widget.ChooseSectionsView;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * Picks business sections of a city's regions, one or several; confirm emits the picked sections
 * and closes.
 */
public class ChooseSectionsDialog extends Dialog {
    private final PublishSubject<List<SectionModel>> publishSubject = PublishSubject.create();
    private final TextView mTvTitle;

    public ChooseSectionsDialog(@NonNull Context context, List<RegionModel> regions, List<Integer> chooseSectionIds, boolean single) {
        super(context, R.style.Theme_DefaultDialog);
        setContentView(R.layout.dialog_choose_sections);
        mTvTitle = findViewById(R.id.tv_title);
        ChooseSectionsView sectionsView = findViewById(R.id.choose_sections);
        sectionsView.setSingle(single);
        sectionsView.setRegionData(regions, chooseSectionIds);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            List<SectionModel> chosen = sectionsView.getChooseSectionModelList();
            // Confirming with nothing picked does nothing and leaves the dialog open.
            if (chosen.isEmpty()) {
                return;
            }
            // Emitted before dismiss, so subscribers get the sections while the dialog is still
            // showing.
            publishSubject.onNext(chosen);
            dismiss();
        });
    }

    /**
     * Writes to the layout's title text view rather than the window title. It uses mTvTitle, which
     * is set in the constructor.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public PublishSubject<List<SectionModel>> getPublishSubject() {
        return publishSubject;
    }
}
