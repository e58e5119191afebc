/*
 * Shows text cut to a length limit with a tap-to-read-more marker, and switches to the full text
 * on a click. setText keeps the full text, builds the cut version and displays one of them
 * according to the trimmed flag. ReadMoreClickListener flips that flag and redisplays.
 * setTrimLength rebuilds the cut version for a new limit.
 */
package com.pelrorex.live.football.leaguetwoofen.UIComp;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelrorex.live.football.leaguetwoofen.R;

public class ExpandableTextView extends AppCompatTextView {

    /**
     * Html.fromHtml turns the two br tags into line breaks, so the marker sits below the cut text.
     */
    private static final String readMoreSuffix = Html.fromHtml("<br><br> =*=*=*=*=*= TAP TO READ MORE =*=*=*=*=*=").toString();
    private TextView.BufferType bufferType;
    private CharSequence displayText, originalText;
    private int trimLength;


    // When true the trimmed text is shown
    boolean trimmed = true;


    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // With no attribute set, text longer than 150 characters is cut.
        // The superclass passed any text attribute to setText before the limit was read; this
        // cuts that text again with the limit.
        setTrimLength(typedArray.getInt(R.styleable.ExpandableTextView_trimLength, 150));
        typedArray.recycle();

        setOnClickListener(new ReadMoreClickListener(this));
    }

    private CharSequence buildTrimmedText(CharSequence originalText) {
        if (originalText != null && originalText.length() > trimLength) {
            // Keeps characters 0 to trimLength inclusive: with a limit of 150, a 200-character
            // text shows 151 characters and then the marker.
            return new SpannableStringBuilder(originalText, 0, trimLength+1).append(readMoreSuffix);
        }

        // Both callers pass this field, so short or null text is shown whole.
        return this.originalText;
    }

    private CharSequence getDisplayableText() {
        return trimmed ? displayText : originalText;
    }

    final void updateDisplayedText() {
        // Calling super skips the override below, which would otherwise store the cut text as the
        // original.
        super.setText(getDisplayableText(), bufferType);
    }


    //Accessors / mutators

    public CharSequence getOriginalText() {
        return originalText;
    }

    public int getTrimLength() {
        return trimLength;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        originalText = text;
        displayText = buildTrimmedText(originalText);
        bufferType = type;
        updateDisplayedText();
    }

    public void setTrimLength(int trimLengthNew) {
        trimLength = trimLengthNew;
        displayText = buildTrimmedText(originalText);
        updateDisplayedText();
    }
}
