/*
 * Binds the four views of an IndexKillAdapter.MyViewHolder. bind looks up each id in source and
 * casts it into the matching holder field, and unbind clears those same fields.
 */
package com.syrator.forestqd.index.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrator.forestqd.R;

public class IndexKillAdapter$MyViewHolder$$ViewBinder<T extends com.syrator.forestqd.index.adapter.IndexKillAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so the item
    // layout must contain all four ids.
    view = (View) finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
    target.imgProduct = (ImageView) finder.castView(view, R.id.img_product, "field 'imgProduct'");
    view = (View) finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = (TextView) finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = (View) finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = (TextView) finder.castView(view, R.id.txt_price, "field 'txtPrice'");
    view = (View) finder.findRequiredView(source, R.id.txt_or_price, "field 'txtOrPrice'");
    target.txtOrPrice = (TextView) finder.castView(view, R.id.txt_or_price, "field 'txtOrPrice'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the item views.
    target.imgProduct = null;
    target.txtName = null;
    target.txtPrice = null;
    target.txtOrPrice = null;
  }
}
