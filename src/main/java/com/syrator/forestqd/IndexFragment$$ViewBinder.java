/*
 * Connects IndexFragment to its inflated layout. bind looks up each widget by resource id in the
 * given source through ButterKnife's Finder, casts it to the field's declared type and stores it
 * on the target; unbind sets every one of those fields back to null. Nine of the widgets also get
 * a debouncing click listener that forwards to the target's single onViewClicked method, which
 * then switches on the view id. IndexFragment reaches bind through ButterKnife.bind at the start
 * of initView and unbind at the end of onDestroyView, so the fields hold views only between those
 * two calls.
 */
package com.syrator.forestqd;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over the fragment type, so a subclass of IndexFragment can use the same binding. It
 * writes package-private fields, which Java allows only from the same package.
 */
public class IndexFragment$$ViewBinder<T extends com.syrator.forestqd.IndexFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup runs findRequiredView, which throws with the quoted description in its message
   * when the id is absent from source, and then castView, which throws the same way when the view
   * is not of the field's type. A layout missing any of these ids therefore stops binding at that
   * id, and the fields after it stay unset. The single view variable is reused, so each
   * setOnClickListener call must come directly after its own lookup to land on the right view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method because this id feeds both; the
    // text is used only in the exception message.
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // The listener holds the final target, so clicks keep reaching this fragment instance for as
    // long as the view exists. The debouncing base drops clicks that arrive before the main thread
    // has run the re-enable step it posts after a handled click, so a quick double tap dispatches
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    // The unread-message badge; IndexFragment hides it when logged out and fills it with the
    // summed unread count when logged in.
    view = finder.findRequiredView(source, R.id.txt_msg_num, "field 'txtMsgNum'");
    target.txtMsgNum = finder.castView(view, R.id.txt_msg_num, "field 'txtMsgNum'");
    // The message entry; onViewClicked opens the message screen for it only when Helper.checkLogin
    // returns true.
    view = finder.findRequiredView(source, R.id.fram_message, "field 'framMessage' and method 'onViewClicked'");
    target.framMessage = finder.castView(view, R.id.fram_message, "field 'framMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Passed to Helper.initBar right after binding, so it must be bound before initView continues.
    view = finder.findRequiredView(source, R.id.relat_bar_parent, "field 'relatBarParent'");
    target.relatBarParent = finder.castView(view, R.id.relat_bar_parent, "field 'relatBarParent'");
    // The pull-to-refresh container; a pull reruns the home request, and both the content reply
    // and the error listener call refreshComplete on this frame.
    view = finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.mPtrFrame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.txt_mengma, "field 'txtMengma'");
    target.txtMengma = finder.castView(view, R.id.txt_mengma, "field 'txtMengma'");
    view = finder.findRequiredView(source, R.id.txt_navigation, "field 'txtNavigation'");
    target.txtNavigation = finder.castView(view, R.id.txt_navigation, "field 'txtNavigation'");
    view = finder.findRequiredView(source, R.id.img_xiexian, "field 'imgXiexian'");
    target.imgXiexian = finder.castView(view, R.id.img_xiexian, "field 'imgXiexian'");
    view = finder.findRequiredView(source, R.id.txt_navigation_total, "field 'txtNavigationTotal'");
    target.txtNavigationTotal = finder.castView(view, R.id.txt_navigation_total, "field 'txtNavigationTotal'");
    // Both galleries are started only after a successful reply yields at least one entry for them;
    // galleryMan is also handed ovalLayoutMan when it starts.
    view = finder.findRequiredView(source, R.id.gallery_ads, "field 'galleryAds'");
    target.galleryAds = finder.castView(view, R.id.gallery_ads, "field 'galleryAds'");
    view = finder.findRequiredView(source, R.id.gallery_man, "field 'galleryMan'");
    target.galleryMan = finder.castView(view, R.id.gallery_man, "field 'galleryMan'");
    view = finder.findRequiredView(source, R.id.ovalLayout_man, "field 'ovalLayoutMan'");
    target.ovalLayoutMan = finder.castView(view, R.id.ovalLayout_man, "field 'ovalLayoutMan'");
    view = finder.findRequiredView(source, R.id.ovalLayout, "field 'ovalLayout'");
    target.ovalLayout = finder.castView(view, R.id.ovalLayout, "field 'ovalLayout'");
    view = finder.findRequiredView(source, R.id.grid_type_icon, "field 'gridTypeIcon'");
    target.gridTypeIcon = finder.castView(view, R.id.grid_type_icon, "field 'gridTypeIcon'");
    view = finder.findRequiredView(source, R.id.txt_info, "field 'txtInfo'");
    target.txtInfo = finder.castView(view, R.id.txt_info, "field 'txtInfo'");
    view = finder.findRequiredView(source, R.id.txt_info_more, "field 'txtInfoMore' and method 'onViewClicked'");
    target.txtInfoMore = finder.castView(view, R.id.txt_info_more, "field 'txtInfoMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_kill_more, "field 'txtKillMore' and method 'onViewClicked'");
    target.txtKillMore = finder.castView(view, R.id.txt_kill_more, "field 'txtKillMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineKill and recyclerviewKill are shown or hidden together, depending on whether the seckill
    // adapter reports any items.
    view = finder.findRequiredView(source, R.id.line_kill, "field 'lineKill'");
    target.lineKill = finder.castView(view, R.id.line_kill, "field 'lineKill'");
    view = finder.findRequiredView(source, R.id.recyclerview_kill, "field 'recyclerviewKill'");
    target.recyclerviewKill = finder.castView(view, R.id.recyclerview_kill, "field 'recyclerviewKill'");
    view = finder.findRequiredView(source, R.id.img_spot, "field 'imgSpot'");
    target.imgSpot = finder.castView(view, R.id.img_spot, "field 'imgSpot'");
    view = finder.findRequiredView(source, R.id.txt_product_name, "field 'txtProductName'");
    target.txtProductName = finder.castView(view, R.id.txt_product_name, "field 'txtProductName'");
    view = finder.findRequiredView(source, R.id.txt_product_more, "field 'txtProductMore' and method 'onViewClicked'");
    target.txtProductMore = finder.castView(view, R.id.txt_product_more, "field 'txtProductMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_product, "field 'gridProduct'");
    target.gridProduct = finder.castView(view, R.id.grid_product, "field 'gridProduct'");
    view = finder.findRequiredView(source, R.id.img_gift, "field 'imgGift'");
    target.imgGift = finder.castView(view, R.id.img_gift, "field 'imgGift'");
    view = finder.findRequiredView(source, R.id.txt_product_good, "field 'txtProductGood'");
    target.txtProductGood = finder.castView(view, R.id.txt_product_good, "field 'txtProductGood'");
    view = finder.findRequiredView(source, R.id.txt_product_good_more, "field 'txtProductGoodMore' and method 'onViewClicked'");
    target.txtProductGoodMore = finder.castView(view, R.id.txt_product_good_more, "field 'txtProductGoodMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_plant, "field 'gridPlant'");
    target.gridPlant = finder.castView(view, R.id.grid_plant, "field 'gridPlant'");
    view = finder.findRequiredView(source, R.id.img_plant, "field 'imgPlant'");
    target.imgPlant = finder.castView(view, R.id.img_plant, "field 'imgPlant'");
    view = finder.findRequiredView(source, R.id.img_family, "field 'imgFamily'");
    target.imgFamily = finder.castView(view, R.id.img_family, "field 'imgFamily'");
    view = finder.findRequiredView(source, R.id.txt_act_name, "field 'txtActName'");
    target.txtActName = finder.castView(view, R.id.txt_act_name, "field 'txtActName'");
    view = finder.findRequiredView(source, R.id.txt_act_more, "field 'txtActMore' and method 'onViewClicked'");
    target.txtActMore = finder.castView(view, R.id.txt_act_more, "field 'txtActMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Resized in initView to 90 percent of the display width before its adapter is set.
    view = finder.findRequiredView(source, R.id.viewpager_act, "field 'viewpagerAct'");
    target.viewpagerAct = finder.castView(view, R.id.viewpager_act, "field 'viewpagerAct'");
    view = finder.findRequiredView(source, R.id.page_container_people1, "field 'pageContainerPeople1'");
    target.pageContainerPeople1 = finder.castView(view, R.id.page_container_people1, "field 'pageContainerPeople1'");
    view = finder.findRequiredView(source, R.id.txt_enterpriser_name, "field 'txtEnterpriserName'");
    target.txtEnterpriserName = finder.castView(view, R.id.txt_enterpriser_name, "field 'txtEnterpriserName'");
    view = finder.findRequiredView(source, R.id.txt_enterpriser_more, "field 'txtEnterpriserMore' and method 'onViewClicked'");
    target.txtEnterpriserMore = finder.castView(view, R.id.txt_enterpriser_more, "field 'txtEnterpriserMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager_index_people1, "field 'viewpagerIndexPeople1'");
    target.viewpagerIndexPeople1 = finder.castView(view, R.id.viewpager_index_people1, "field 'viewpagerIndexPeople1'");
    // Pull-to-refresh may start only when this scroll view is at its top, because
    // checkCanDoRefresh tests this view rather than the frame's own content argument.
    view = finder.findRequiredView(source, R.id.rotate_header_scroll_view, "field 'rotateHeaderScrollView'");
    target.rotateHeaderScrollView = finder.castView(view, R.id.rotate_header_scroll_view, "field 'rotateHeaderScrollView'");
    // Finds the four middle images again by the same ids as imgSpot, imgGift, imgPlant and
    // imgFamily, so the list holds those same view objects in that order. IndexFragment puts the
    // i-th center ad into the i-th entry, so this order decides placement and caps the center ads
    // shown at four.
    target.imgViewList = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.img_spot, "field 'imgViewList'"), 
        finder.<ImageView>findRequiredView(source, R.id.img_gift, "field 'imgViewList'"), 
        finder.<ImageView>findRequiredView(source, R.id.img_plant, "field 'imgViewList'"), 
        finder.<ImageView>findRequiredView(source, R.id.img_family, "field 'imgViewList'"));
  }

  /**
   * Only the fields are cleared; the click listeners attached in bind stay on their views and
   * still reference the target.
   */
  @Override public void unbind(T target) {
    target.address = null;
    target.imageView = null;
    target.txtMsgNum = null;
    target.framMessage = null;
    target.txtTitle = null;
    target.search = null;
    target.imgSearch = null;
    target.relatBarParent = null;
    target.mPtrFrame = null;
    target.txtMengma = null;
    target.txtNavigation = null;
    target.imgXiexian = null;
    target.txtNavigationTotal = null;
    target.galleryAds = null;
    target.galleryMan = null;
    target.ovalLayoutMan = null;
    target.ovalLayout = null;
    target.gridTypeIcon = null;
    target.txtInfo = null;
    target.txtInfoMore = null;
    target.txtKillMore = null;
    target.lineKill = null;
    target.recyclerviewKill = null;
    target.imgSpot = null;
    target.txtProductName = null;
    target.txtProductMore = null;
    target.gridProduct = null;
    target.imgGift = null;
    target.txtProductGood = null;
    target.txtProductGoodMore = null;
    target.gridPlant = null;
    target.imgPlant = null;
    target.imgFamily = null;
    target.txtActName = null;
    target.txtActMore = null;
    target.viewpagerAct = null;
    target.pageContainerPeople1 = null;
    target.txtEnterpriserName = null;
    target.txtEnterpriserMore = null;
    target.viewpagerIndexPeople1 = null;
    target.rotateHeaderScrollView = null;
    // Cleared too, although its elements are the same views as the four image fields above.
    target.imgViewList = null;
  }
}
