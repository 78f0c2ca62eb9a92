// Replacement for the amplitude visualizer library (not served): draws the recorder's amplitudes
// as bars, the newest on the right. update() may be called from any thread.
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AudioRecordView extends View {
    /** MediaRecorder.getMaxAmplitude() reports at most this value. */
    private static final float MAX_AMPLITUDE = 32767f;
    private static final float BAR_WIDTH_DP = 3f;
    private final List<Integer> amplitudes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(211, 47, 47));
    }

    public void update(int amplitude) {
        synchronized (amplitudes) {
            amplitudes.add(amplitude);
            int room = Math.max(1, (int) (getWidth() / (2 * BAR_WIDTH_DP * getResources().getDisplayMetrics().density)));
            while (amplitudes.size() > room) {
                amplitudes.remove(0);
            }
        }
        postInvalidate();
    }

    /** Clears the bars for a new recording. */
    public void recreate() {
        synchronized (amplitudes) {
            amplitudes.clear();
        }
        postInvalidate();
    }

    private List<Integer> snapshot() {
        synchronized (amplitudes) {
            return new ArrayList<>(amplitudes);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bar = BAR_WIDTH_DP * getResources().getDisplayMetrics().density;
        float middle = getHeight() / 2f;
        float x = getWidth() - bar;
        List<Integer> drawn = snapshot();
        for (int i = drawn.size() - 1; i >= 0; i--) {
            float half = Math.max(1f, Math.min(1f, drawn.get(i) / MAX_AMPLITUDE) * middle);
            canvas.drawRect(x, middle - half, x + bar, middle + half, paint);
            x -= 2 * bar;
        }
    }
}
