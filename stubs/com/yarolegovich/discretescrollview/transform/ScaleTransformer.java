package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Stand-in for the scroll view library's scale transformer: the centred item has the max scale,
 * one a whole item away the min scale, about the item's centre.
 */
public class ScaleTransformer {
    public float minScale = 0.8f;
    public float maxScale = 1f;

    public void transformItem(View item, float position) {
        float scale = maxScale - (maxScale - minScale) * Math.min(1f, Math.abs(position));
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public Builder setMaxScale(float maxScale) {
            transformer.maxScale = maxScale;
            return this;
        }

        /** Pivot x: the centre, the one pivot that is offered. */
        public Builder setPivotX(Pivot.X pivotX) {
            return this;
        }

        /** Pivot y: the centre, the one pivot that is offered. */
        public Builder setPivotY(Pivot.Y pivotY) {
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
