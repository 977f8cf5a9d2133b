/*
 * Holds a MaterialButton's styling values (insets, corner radius, stroke, tints, ripple) and
 * pushes shape and stroke changes into the button's layered background. The getters reach into
 * layerDrawable by fixed indices. Its first layer is an InsetDrawable around a LayerDrawable whose
 * index 0 is the stroke shape and index 1 the background shape, and a later layer, if present, is
 * the Shapeable. Until layerDrawable is assigned, every getter yields null, so setShapeAppearance
 * only stores the model and updateStroke does nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class MaterialButtonHelper {
    public boolean strokeFromSurface = false;
    public boolean backgroundOverwritten = false;
    public final MaterialButton button;
    @NonNull
    public ShapeAppearanceModel shapeAppearance;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    @Nullable
    public PorterDuff.Mode backgroundTintMode;
    @Nullable
    public ColorStateList backgroundTint;
    @Nullable
    public ColorStateList strokeColor;
    @Nullable
    public ColorStateList rippleColor;
    @Nullable
    public Drawable background;
    public boolean toggleable;
    public boolean layerFlag = false;
    public LayerDrawable layerDrawable;

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    @Nullable
    public Shapeable getShapeable() {
        // With two layers the Shapeable is layer 1; with three or more it is layer 2, so a
        // three-layer stack returns getDrawable(2). Zero or one layer, or no layerDrawable, gives
        // null.
        return this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 1 ? (this.layerDrawable.getNumberOfLayers() > 2 ? (Shapeable)this.layerDrawable.getDrawable(2) : (Shapeable)this.layerDrawable.getDrawable(1)) : null;
    }

    @Nullable
    public MaterialShapeDrawable getBackgroundShapeDrawable() {
        return this.getShapeDrawable(false);
    }

    @Nullable
    public final MaterialShapeDrawable getShapeDrawable(boolean forStroke) {
        // Unwraps layer 0 (InsetDrawable, then its inner LayerDrawable) and picks inner index 0
        // for the stroke shape or 1 for the background. The casts assume exactly that nesting.
        return this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 0 ? (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!forStroke ? 1 : 0) : null;
    }

    @Nullable
    public final MaterialShapeDrawable getStrokeShapeDrawable() {
        return this.getShapeDrawable(true);
    }

    // The model is kept even when no drawables exist yet. Each drawable that is present, out of
    // background, stroke and Shapeable, receives the same model.
    public void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (this.getBackgroundShapeDrawable() != null) {
            this.getBackgroundShapeDrawable().setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getStrokeShapeDrawable() != null) {
            this.getStrokeShapeDrawable().setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getShapeable() != null) {
            this.getShapeable().setShapeAppearanceModel(shapeAppearance);
        }

    }

    // Applies strokeWidth to both shapes. The background shape gets strokeColor, while the
    // separate stroke shape is painted either with the theme's colorSurface or with color int 0.
    public final void updateStroke() {
        MaterialShapeDrawable backgroundDrawable = this.getBackgroundShapeDrawable();
        MaterialShapeDrawable strokeDrawable = this.getStrokeShapeDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke((float)this.strokeWidth, this.strokeColor);
            // The stroke shape is only updated inside the background check, so without a
            // background shape neither stroke changes.
            if (strokeDrawable != null) {
                strokeDrawable.setStroke((float)this.strokeWidth, this.strokeFromSurface ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0);
            }
        }

    }
}
