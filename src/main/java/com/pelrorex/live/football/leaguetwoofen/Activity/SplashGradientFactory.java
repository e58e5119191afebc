/*
 * Shader factory for the splash background: each resize builds a vertical pink gradient that is
 * darkest at both edges and lightest in the middle.
 */
package com.pelrorex.live.football.leaguetwoofen.Activity;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.pelrorex.live.football.leaguetwoofen.R;

class SplashGradientFactory extends ShapeDrawable.ShaderFactory {
    final LinearLayout layout;
    final Splash splash;

    SplashGradientFactory(Splash splash, LinearLayout layout) {
        this.splash = splash;
        this.layout = layout;
    }

    @Override
    public Shader resize(int width, int height) {
        // Width and height are ignored; the gradient runs from y 0 to the layout's current height,
        // so a layout not yet measured gives height 0. The nine colors pair with the nine stops:
        // pink500 at 0 and 1, pink100 at 0.5, and pink200 at 0.4 and 0.6. Both arrays must stay
        // the same length, and REPEAT restarts the pattern past the layout height.
        return new LinearGradient(0, 0, 0, layout.getHeight(),
                new int[]{
                        ContextCompat.getColor(splash.getApplicationContext(), R.color.pink500),
                        ContextCompat.getColor(splash.getApplicationContext(), R.color.pink400),
                        ContextCompat.getColor(splash.getApplicationContext(), R.color.pink300),
                        ContextCompat.getColor(splash.getApplicationContext(), R.color.pink200),
                        ContextCompat.getColor(splash.getApplicationContext(), R.color.pink100),
                        ContextCompat.getColor(splash.getApplicationContext(), R.color.pink200),
                        ContextCompat.getColor(splash.getApplicationContext(), R.color.pink300),
                        ContextCompat.getColor(splash.getApplicationContext(), R.color.pink400),
                        ContextCompat.getColor(splash.getApplicationContext(), R.color.pink500)},
                new float[]{0, 0.1f, 0.25f, 0.4f, 0.5f, 0.6f, 0.75f, 0.9f, 1}, Shader.TileMode.REPEAT);
    }
}
