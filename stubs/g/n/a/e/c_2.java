package g.n.a.e;

import android.view.View;

/**
 * Stand-in for the scroll view library's scale transformer, under its shipped name: the centred
 * item has the max scale, one a whole item away the min scale, about the item's centre.
 */
public class c_2 {
    public float minScale = 0.8f;
    public float maxScale = 1f;

    public void transformItem(View item, float position) {
        float scale = maxScale - (maxScale - minScale) * Math.min(1f, Math.abs(position));
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    /** Builder. */
    public static class a {
        private final c_2 transformer = new c_2();

        public a a(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public a b(float maxScale) {
            transformer.maxScale = maxScale;
            return this;
        }

        /** Pivot x: the centre, the one pivot that is offered. */
        public a a(b.b_2 pivotX) {
            return this;
        }

        /** Pivot y: the centre, the one pivot that is offered. */
        public a a(b.c_2 pivotY) {
            return this;
        }

        public c_2 a() {
            return transformer;
        }
    }
}
