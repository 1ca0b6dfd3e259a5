package com.valdetix.nsy.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake detector on the accelerometer. Listening starts when the helper is made and again each
 * time a listener is set; stop() ends it.
 */
public class SensorManagerHelper implements SensorEventListener {

    /**
     * Speed (change of acceleration per time, scaled) above which a movement counts as a shake.
     */
    private static final int SPEED_SHRESHOLD = 5000;
    /**
     * Minimum time between two samples that are compared, in milliseconds.
     */
    private static final int UPTATE_INTERVAL_TIME = 50;

    private SensorManager sensorManager;
    private Sensor sensor;
    private OnShakeListener onShakeListener;
    private boolean listening;

    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastUpdateTime;

    public SensorManagerHelper(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        start();
    }

    /**
     * Registers for accelerometer updates; does nothing when already listening or when the device
     * has no accelerometer.
     */
    public void start() {
        // The constructor and setOnShakeListener both call start(), so this guard keeps it to a
        // single registration.
        if (listening || sensorManager == null) {
            return;
        }
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // Zero marks the next sample as the first one, so no delta is taken against values
            // left from before a restart.
            lastUpdateTime = 0;
            // Stays false when registration fails, so a later start() tries again.
            listening = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null && listening) {
            sensorManager.unregisterListener(this);
        }
        // Cleared in every case, so the next start() registers afresh.
        listening = false;
    }

    /**
     * Also (re)starts listening, so a listener set after stop() is called on the next shake.
     */
    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
        start();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentUpdateTime = System.currentTimeMillis();
        long timeInterval = currentUpdateTime - lastUpdateTime;
        // Close samples are skipped without touching lastUpdateTime, so the interval keeps growing
        // until it reaches 50 ms. This also keeps the division below away from zero.
        if (timeInterval < UPTATE_INTERVAL_TIME) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // The first sample only seeds lastX/Y/Z; a delta against the initial zeros would look like
        // a shake.
        boolean first = lastUpdateTime == 0;
        lastUpdateTime = currentUpdateTime;
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        if (first) {
            return;
        }
        // Example: a change of 30 over 50 ms gives 30 / 50 * 10000 = 6000, which is at least 5000
        // and counts as a shake.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        if (speed >= SPEED_SHRESHOLD && onShakeListener != null) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
