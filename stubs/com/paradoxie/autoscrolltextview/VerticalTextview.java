package com.paradoxie.autoscrolltextview;

/**
 * Stand-in for the auto-scrolling text view library: only its item click listener is used.
 */
public class VerticalTextview {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
