/*
 * Connects six view fields of InfoFragmentNew to their layout ids. bind looks up each id in the
 * inflated source and assigns the view with a cast. unbind clears the same six fields so the
 * fragment no longer references those views.
 */
package com.syrator.forestqd.find;

import android.view.View;

import butterknife.ButterKnife;

import com.syrator.forestqd.R;

/**
 * Written by hand in the pattern of IndexFragment$$ViewBinder (the annotation processor is off): binds the
 * @Bind fields of InfoFragmentNew.
 */
public class InfoFragmentNew$$ViewBinder<T extends com.syrator.forestqd.find.InfoFragmentNew> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the layout, naming the field in the message;
   * castView fits the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is reused for each lookup; only the cast result is kept.
    view = finder.findRequiredView(source, R.id.spinner1, "field 'spinner1'");
    target.spinner1 = finder.castView(view, R.id.spinner1, "field 'spinner1'");
    view = finder.findRequiredView(source, R.id.line_class, "field 'lineClass'");
    target.lineClass = finder.castView(view, R.id.line_class, "field 'lineClass'");
    view = finder.findRequiredView(source, R.id.txt_all_con, "field 'txtAllCon'");
    target.txtAllCon = finder.castView(view, R.id.txt_all_con, "field 'txtAllCon'");
    view = finder.findRequiredView(source, R.id.txt_price_con, "field 'txtPriceCon'");
    target.txtPriceCon = finder.castView(view, R.id.txt_price_con, "field 'txtPriceCon'");
    view = finder.findRequiredView(source, R.id.line_price, "field 'linePrice'");
    target.linePrice = finder.castView(view, R.id.line_price, "field 'linePrice'");
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  /**
   * Must clear every field that bind sets, so a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.spinner1 = null;
    target.lineClass = null;
    target.txtAllCon = null;
    target.txtPriceCon = null;
    target.linePrice = null;
    target.pullRefreshList = null;
  }
}
