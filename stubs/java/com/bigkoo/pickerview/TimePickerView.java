// Stand-in for the Android-PickerView library: only the members this app calls, written from its callers.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for year, month, day, hour, minute and second, each shown when its setType flag is true,
 * starting at the current time.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] wheel = new NumberPicker[6];

    private TimePickerView(Builder builder) {
        super(builder.context, builder.cancelColor, builder.submitColor);
        listener = builder.listener;
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            final String label = builder.label[i];
            wheel[i] = newWheel();
            wheel[i].setMinValue(MIN[i]);
            wheel[i].setMaxValue(MAX[i]);
            wheel[i].setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            if (builder.type[i]) {
                addWheel(wheel[i]);
            }
        }
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        wheel[0].setOnValueChangedListener(monthChange);
        wheel[1].setOnValueChangedListener(monthChange);
        updateDays();
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheel[0].getValue(), wheel[1].getValue() - 1, 1);
        wheel[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void returnData() {
        updateDays();
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(wheel[0].getValue(), wheel[1].getValue() - 1, wheel[2].getValue(),
                wheel[3].getValue(), wheel[4].getValue(), wheel[5].getValue());
        listener.onTimeSelect(date.getTime(), clickView);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int cancelColor = 0xFF057DFF;
        private int submitColor = 0xFF057DFF;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] label = {"", "", "", "", "", ""};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            label = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
