/*
 * Fills the nine view fields of a NutritionDishesFragment.XBannerHolder from one banner page: two
 * rounded images, six text views and a rating view. Each is looked up by id under source and cast
 * to the field's type, and ButterKnife throws if one is missing or has another type. unbind clears
 * the fields and then its own target, so a second unbind throws IllegalStateException.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ornolfr.ratingview.RatingView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;

public class NutritionDishesFragment$XBannerHolder_ViewBinding<T extends NutritionDishesFragment.XBannerHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NutritionDishesFragment$XBannerHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The ids here are generic (img, title, name), and each is looked up only within the page view
    // passed as source.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.views, "field 'views'", TextView.class);
    target.uses = Utils.findRequiredViewAsType(source, R.id.uses, "field 'uses'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.tag = null;
    target.title = null;
    target.views = null;
    target.uses = null;
    target.des = null;
    target.head = null;
    target.name = null;
    target.star = null;

    this.target = null;
  }
}
