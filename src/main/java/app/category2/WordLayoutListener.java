/*
 * Turns a category description's words into small grey text tags inside a cell's flex box.
 * CategoryAdapter registers one of these as a global layout listener on each bind. On the first
 * layout pass it unregisters itself, then creates one TextView per word on the static
 * CategoryAdapter.context. Each view gets a dp text size chosen from the window width, height and
 * density, along with font, colour, pixel padding and weighted wrap-content params, and is
 * appended to the flex box. That context is cast to an Activity, so it must still be set when
 * layout happens.
 */
package app.category2;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taldazo.app.R;

import java.util.List;

import fonts.FontLoader;

public final class WordLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final CategoryViewHolder holder;
    /**
     * Entries are cast to CharSequence when shown, which holds for the Strings produced by the
     * adapter's split.
     */
    public final List words;

    public WordLayoutListener(CategoryViewHolder holder, List words)
    {
        this.holder = holder;
        this.words = words;
    }

    @Override
    public final void onGlobalLayout()
    {
        // Unregistering first means the tags are added once per registration, although global
        // layout fires on every layout pass.
        this.holder.flexBox.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TextView[] text_product = new TextView[this.words.size()];
        // One TextView per word, in list order; an empty list adds nothing.
        for (int i = 0; i < this.words.size(); i++)
        {
            text_product[i] = new TextView(CategoryAdapter.context);
            text_product[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            text_product[i].setText(((CharSequence) this.words.get(i)));

            TextView shape = text_product[i];
            DisplayMetrics dimension = new DisplayMetrics();
            // The metrics are read again for each word but do not change within the loop, so every
            // tag from one call gets the same size.
            DisplayMetrics metrics = CategoryAdapter.context.getResources().getDisplayMetrics();
            ((Activity) CategoryAdapter.context).getWindowManager().getDefaultDisplay().getMetrics(dimension);

            int width = dimension.widthPixels;
            int height = dimension.heightPixels;
            int dens = metrics.densityDpi;
            int finalSizeTag = 10;
            Log.e("Error-wi", ".. "+width+" height "+height);

            // Pick the tag text size from the screen size and density
            if (width >= 0 && width < 720) {
                // Below 720 px wide, only 160 dpi gets 10 dp; every other density gets 9.
                if(dens==160){
                    finalSizeTag = 10;
                }else{
                    finalSizeTag = 9;
                }

            } else if (width >= 720 && width < 1000) {
                // In the 720–999 width band the size grows with height, except 360 dpi between
                // 1282 and 1560 and 405 dpi between 1561 and 1840, which drop to 8.
                if (height <= 1281) {
                    finalSizeTag = 9;
                } else if (height >= 1282 && height <= 1560) {
                    if (metrics.densityDpi != 360) {
                        finalSizeTag = 11;
                    } else {
                        finalSizeTag = 8;
                    }
                } else if (height >= 1561 && height <= 1840) {
                    if(metrics.densityDpi==405){
                        finalSizeTag = 8;
                    }else {
                        finalSizeTag = 12;
                    }

                } else if (height >= 1841 && height <= 2120) {
                    finalSizeTag = 12;
                } else {
                    finalSizeTag = 13;
                }
            } else if (width >= 1000 && width < 1440) {
                // For 1000–1439 px wide, 480 dpi gets a smaller size than other densities in every
                // height band, and a display density of 540 drops to 8 between 1920 and 2519 px.
                // For example, 1080 × 2340 at 420 dpi falls in 2220–2519, is neither 480 nor 540,
                // and gets 12.
                if ((height <= 1919)) {
                    if (metrics.densityDpi != 480) {
                        finalSizeTag = 10;
                    } else {
                        finalSizeTag = 9;
                    }
                } else if (height >= 1920 && height <= 2219) {
                    if (metrics.densityDpi != 480) {
                        // This test reads densityDpi from the display metrics rather than the
                        // resource metrics used by the enclosing test.
                        if(dimension.densityDpi==540) {
                            finalSizeTag = 8;
                        }else{
                            finalSizeTag = 11;
                        }
                    } else {
                        finalSizeTag = 9;
                    }
                } else if (height >= 2220 && height <= 2519) {
                    if (metrics.densityDpi != 480) {
                        if(dimension.densityDpi==540) {
                            finalSizeTag = 8;
                        }else{
                            finalSizeTag = 12;
                        }
                    } else {
                        finalSizeTag = 9;
                    }
                } else if (height >= 2520 && height <= 2820) {
                    if (metrics.densityDpi != 480) {
                        finalSizeTag = 12;
                    } else {
                        finalSizeTag = 11;
                    }
                }else {
                    if (metrics.densityDpi != 480) {
                        finalSizeTag = 14;
                    } else {
                        finalSizeTag = 12;
                    }
                }
            }  else if (width >= 1440 && width < 2160) {
                // Every height band in this width range gives 11 unless the density is exactly
                // 640, which gives 9.
                if (height < 1919) {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 11;
                    } else {
                        finalSizeTag = 9;
                    }
                } else if (height >= 1920 && height <= 2219) {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 11;
                    } else {
                        finalSizeTag = 9;
                    }
                } else if (height >= 2220 && height <= 2519) {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 11;
                    } else {
                        finalSizeTag = 9;
                    }
                } else if (height >= 2520 && height <= 2820) {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 11;
                    } else {
                        finalSizeTag = 9;
                    }
                } else {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 11;
                    } else {
                        finalSizeTag = 9;
                    }
                }
            }  else {
                // From 2160 px wide the size rises with height from 11 to 14, while exactly 640
                // dpi stays between 9 and 12.
                if (height <= 1919) {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 11;
                    } else {
                        finalSizeTag = 9;
                    }
                } else if (height >= 1920 && height <= 2219) {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 12;
                    } else {
                        finalSizeTag = 10;
                    }
                } else if (height >= 2220 && height <= 2519) {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 13;
                    } else {
                        finalSizeTag = 11;
                    }
                } else if (height >= 2520 && height <= 2819) {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 13;
                    } else {
                        finalSizeTag = 11;
                    }
                }else if (height >= 2820 && height <= 3119) {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 14;
                    } else {
                        finalSizeTag = 11;
                    }
                } else if (height >= 3120 && height <= 3420) {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 14;
                    } else {
                        finalSizeTag = 12;
                    }
                } else {
                    if (metrics.densityDpi != 640) {
                        finalSizeTag = 14;
                    } else {
                        finalSizeTag = 12;
                    }
                }
            }
            // The number is applied in density-independent pixels, so 12 becomes 12 × densityDpi /
            // 160 px, for example 31.5 px at 420 dpi.
            shape.setTextSize(TypedValue.COMPLEX_UNIT_DIP, finalSizeTag);
            // Padding here, like the margins below, is in raw pixels rather than dp, so it shrinks
            // visually on denser screens.
            text_product[i].setPadding(4,1,4,1);
            text_product[i].setTextColor(com.bumptech.glide.c_2.m(CategoryAdapter.context, R.color.colorGray));

            Typeface titleFont = FontLoader.loadTypeface(CategoryAdapter.context, R.font.font_bariol_regular);
            text_product[i].setTypeface(titleFont);

            text_product[i].measure(0, 0);
            text_product[i].getMeasuredWidth();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
             params.weight = 1.0f;
             params.setMargins(4, 1, 4, 1);

            text_product[i].setLayoutParams(params);

            this.holder.flexBox.addView(text_product[i]);

        }
    }
}
