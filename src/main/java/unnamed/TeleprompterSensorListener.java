/*
 * Records the first value of each sensor reading in the hover session held by the service's view
 * model. Readings are collected only while such a session exists.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.rennovel.vlogger.android.bi.HoverTeleprompterSession;
import com.rennovel.vlogger.android.teleprompter.hover.NonAITeleprompterService;

public final class TeleprompterSensorListener implements SensorEventListener {
    public final NonAITeleprompterService service;

    public TeleprompterSensorListener(NonAITeleprompterService nonAITeleprompterService) {
        this.service = nonAITeleprompterService;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        int serviceFlag = NonAITeleprompterService.serviceFlag;
        TeleprompterViewModel viewModel = this.service.getViewModel();
        // Only values[0] is kept; any further values in the reading are dropped.
        float value = sensorEvent.values[0];
        HoverTeleprompterSession session = viewModel.hoverSession;
        // With no session the reading is discarded, not buffered for later.
        if (session != null) {
            session.sensorValues.add(Float.valueOf(value));
        }
    }
}
