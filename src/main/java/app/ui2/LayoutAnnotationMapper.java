/*
 * A one-argument function with two modes, fixed by which constructor built it. In placement mode
 * it receives a placement scope and starts an animation on the captured node's transition using
 * the node's animation spec. It then places the captured item at the packed value of the animated
 * offset. In annotation mode it finds the ClickableTextStyle whose label equals the annotation's
 * key and looks up that style's span style in the captured map. When the holder's current string
 * equals the annotation's value, it returns a copy of that style adjusted with the captured long.
 */
package app.ui2;

import android.text.Annotation;

import app.ui.compose.ClickableTextStyle;

import base.UnitValue;

import checks.ArgChecks;

import funcs.Func1;

import java.util.Map;

import lambdas.BaseLambda;

import layout.AnimatedValue;

import measure.PlaceScope;
import measure.PlacedItem;

import runtime.ValueHolder;

import textstyle.TextSpanStyle;

import units.OffsetValue;

// kind 0 places the item at the animated offset; kind 1 maps an annotation to its span style.
public final class LayoutAnnotationMapper extends BaseLambda implements Func1 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * In mode 0 this is the packed offset handed to OffsetLambda; in mode 1 it is the margin
     * passed to copyWith.
     */
    public final long callback;

    public LayoutAnnotationMapper(AnimatedOffsetNode paragraph, PlacedItem placeable, long offset) {
        super(1);
        this.kind = 0;
        this.first = paragraph;
        this.second = placeable;
        this.callback = offset;
    }

    public LayoutAnnotationMapper(Map map, long margin, ValueHolder formatted) {
        super(1);
        this.kind = 1;
        this.first = map;
        this.callback = margin;
        this.second = formatted;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                PlaceScope $this$layout = (PlaceScope) value;
                ArgChecks.checkNotNullArg($this$layout, "$this$layout");
                AnimatedOffsetNode $this$offsetByPadding = (AnimatedOffsetNode) this.first;
                // A fresh OffsetLambda and animation request are made on every call, so each
                // layout pass reads the offset's current animated value.
                AnimatedValue offsetAnimation = $this$offsetByPadding.transition.animate($this$offsetByPadding.animationSpec,
                        new OffsetLambda($this$offsetByPadding, this.callback, 1));
                PlaceScope.placeAt($this$layout, (PlacedItem) this.second, ((OffsetValue) offsetAnimation.getValue()).packed);
                return UnitValue.INSTANCE;

            default:
                Annotation span = (Annotation) value;
                ArgChecks.checkNotNullArg(span, "annotation");
                Map<ClickableTextStyle, TextSpanStyle> styleMap = (Map) this.first;
                // If no style label equals the key, this stays null and the map is then queried
                // with a null key.
                ClickableTextStyle matchedStyle = null;
                // The first matching constant wins, so if two labels are equal the one declared
                // earlier is used.
                for (ClickableTextStyle s : ClickableTextStyle.values()) {
                    if (ArgChecks.areEqual(s.label, span.getKey())) {
                        matchedStyle = s;
                        break;
                    }
                }
                TextSpanStyle result = styleMap.get(matchedStyle);
                String selected = (String) ((ValueHolder) this.second).getValue();
                // The copy is made only when the selected string equals the annotation value and a
                // style was found; otherwise the plain lookup result is returned, which may be
                // null.
                return ArgChecks.areEqual(selected, span.getValue()) && result != null
                        ? TextSpanStyle.copyWith(result, this.callback, 16382) : result;
        }
    }
}
