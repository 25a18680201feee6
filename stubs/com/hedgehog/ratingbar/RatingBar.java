package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the star rating bar library: five stars, the first ones filled for the score.
 */
public class RatingBar extends TextView {
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        int full = Math.max(0, Math.min(5, Math.round(star)));
        setText("★★★★★".substring(0, full) + "☆☆☆☆☆".substring(full));
    }
}
