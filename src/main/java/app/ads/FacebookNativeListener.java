/*
 * Renders a loaded Facebook native ad into the container that AdManager.loadFacebookNativeAd
 * passes in. When the SDK reports a load, it inflates native_ad_layout and fills the text views
 * from the NativeAd. It then adds the AdChoices control and registers the layout, so the SDK can
 * track impressions and handle clicks on the chosen views. Errors, clicks and impressions are
 * ignored; media completion is only logged.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import app.R;

final class FacebookNativeListener implements NativeAdListener{
    final LinearLayout adContainer;
    final Context context;
    /**
     * The NativeAd this listener was attached to; onAdLoaded reads its fields instead of the Ad
     * argument.
     */
    final NativeAd nativeAd;

    FacebookNativeListener(LinearLayout adContainer, Context context, NativeAd nativeAd) {
        this.adContainer = adContainer;
        this.context = context;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("Media", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // attachToRoot is false so the container's layout params apply without attaching; the view
        // is added explicitly on the next line.
        LinearLayout adLayout = (LinearLayout)LayoutInflater.from(this.context).inflate(R.layout.native_ad_layout, this.adContainer, false);
        this.adContainer.addView(adLayout);
        // If native_ad_layout lacks one of these ids, findViewById returns null and the later
        // setText or addView throws.
        ImageView iconView = (ImageView)adLayout.findViewById(R.id.native_ad_icon);
        TextView titleView = (TextView)adLayout.findViewById(R.id.native_ad_title);
        MediaView mediaView = (MediaView)adLayout.findViewById(R.id.native_ad_media);
        TextView socialContextView = (TextView)adLayout.findViewById(R.id.native_ad_social_context);
        TextView bodyView = (TextView)adLayout.findViewById(R.id.native_ad_body);
        Button callToActionButton = (Button)adLayout.findViewById(R.id.native_ad_call_to_action);
        titleView.setText(this.nativeAd.getAdvertiserName());
        socialContextView.setText(this.nativeAd.getAdSocialContext());
        bodyView.setText(this.nativeAd.getAdBodyText());
        callToActionButton.setText(this.nativeAd.getAdCallToAction());
        LinearLayout adChoicesContainer = (LinearLayout)adLayout.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this.context, this.nativeAd, true);
        adChoicesContainer.addView(adChoicesView);
        // only the title and the call-to-action button are clickable
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        // The media and icon views are handed to the SDK here, since nothing above fills them;
        // clicks register only on the listed views.
        this.nativeAd.registerViewForInteraction(adLayout, mediaView, iconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
