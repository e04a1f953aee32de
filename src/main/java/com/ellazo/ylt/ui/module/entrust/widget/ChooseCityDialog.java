/*
 * Shows a list of provinces and cities fetched from the common repository each time the dialog
 * opens. The loaded cities and the adapter's display strings are kept in the same order, so a row
 * position indexes straight into the city list. A tapped city is pushed to a PublishSubject, which
 * keeps nothing for late subscribers, so callers must subscribe before the user taps. The load
 * started in show is disposed when the dialog is dismissed.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.ProvinceCityModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Lists the cities the server serves, loaded when the dialog opens; the city tapped is emitted
 * and the dialog closes.
 */
public class ChooseCityDialog extends Dialog {
    private final PublishSubject<ProvinceCityModel> publishSubject = PublishSubject.create();
    /**
     * Kept parallel to the adapter's rows; both lists are rebuilt together in onSuccess.
     */
    private final List<ProvinceCityModel> cities = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final FrameActivity activity;
    private Disposable loading;

    public ChooseCityDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        // The context must be a FrameActivity or this cast throws; its common repository supplies
        // the cities.
        activity = (FrameActivity) context;
        setTitle("选择城市");
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Emitted before dismiss, so subscribers receive the city while the dialog is still
            // open.
            publishSubject.onNext(cities.get(position));
            dismiss();
        });
        setContentView(listView);
        setOnDismissListener(dialog -> {
            // Dismissing before the list arrives disposes the request, so its result is not
            // applied to a closed dialog.
            if (loading != null) {
                loading.dispose();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Each show starts a new load. The load is not tied to the activity's lifecycle, only to
        // dismiss, and rows from the previous opening stay visible until it completes.
        loading = activity.getCommonRepository().getCityList()
                .subscribeWith(new DefaultDisposableSingleObserver<List<ProvinceCityModel>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityModel> result) {
                        // Both lists are cleared and refilled in the same order, so row i of the
                        // list view is cities.get(i). A row reads the province name, a space, then
                        // the city name.
                        cities.clear();
                        cities.addAll(result);
                        adapter.clear();
                        for (ProvinceCityModel city : result) {
                            adapter.add(city.getProvinceName() + " " + city.getCityName());
                        }
                    }
                });
    }

    public PublishSubject<ProvinceCityModel> getPublishSubject() {
        return publishSubject;
    }
}
