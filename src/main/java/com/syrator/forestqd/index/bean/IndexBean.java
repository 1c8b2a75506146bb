/*
 * Holds the whole home page answer as plain state: eleven lists, one per home section, plus one
 * MlnumBean of counts. Each field has a getter and a setter that only read or write it. The nested
 * static classes describe the rows of those lists, and several lists share a row type, so one
 * class serves two sections. Nothing is checked or defaulted, so a section the data leaves out
 * reads back as null rather than as an empty list. Getters hand out the stored list itself, so a
 * caller that edits it changes what every other reader of this bean sees.
 */
package com.syrator.forestqd.index.bean;

import java.util.List;

/**
 * The home page data (API.INDEX returnValue).
 */
public class IndexBean {
    /**
     * Shares AdvertisementBean with centerAdvertisement, so the field a row sits in is the only
     * thing that tells the two ad sections apart.
     */
    private List<AdvertisementBean> advertisement;
    private List<AdvertisementBean> centerAdvertisement;
    /**
     * Each MenuBean is one server menu entry, kept in the order the answer gave; nothing here
     * sorts or filters the list.
     */
    private List<MenuBean> menu;
    private List<InfoBean> info;
    /**
     * Rows carry both the full and the favourable price as text, so any saving that is shown must
     * be worked out by parsing both.
     */
    private List<SeckillBean> seckill;
    /**
     * Rows here and in bestProducts are the same type and hold ID and productId side by side, so
     * only the source list tells which id to use.
     */
    private List<ProductBean> product;
    private List<ProductBean> bestProducts;
    /**
     * Same row type as waijietrain; the two campaign lists differ only by the field that holds
     * them.
     */
    private List<ZiyingtrainBean> ziyingtrain;
    private List<ZiyingtrainBean> waijietrain;
    private List<FamilyplanBean> familyplan;
    /**
     * Each artisan row is resolved to a page by its own iscustom flag, so one list can mix built
     * and custom pages.
     */
    private List<ArtisanBean> artisan;
    /**
     * One object, not a list; when the answer has no counts it is null, and it must be checked
     * before mnum or lnum are read.
     */
    private MlnumBean mlnum;

    /**
     * Returns the stored list itself, not a copy, and null when it was never set.
     */
    public List<AdvertisementBean> getAdvertisement() {
        return advertisement;
    }

    /**
     * Keeps the caller's list as it is, so later edits to that list show through this bean.
     */
    public void setAdvertisement(List<AdvertisementBean> advertisement) {
        this.advertisement = advertisement;
    }

    public List<AdvertisementBean> getCenterAdvertisement() {
        return centerAdvertisement;
    }

    public void setCenterAdvertisement(List<AdvertisementBean> centerAdvertisement) {
        this.centerAdvertisement = centerAdvertisement;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public List<SeckillBean> getSeckill() {
        return seckill;
    }

    public void setSeckill(List<SeckillBean> seckill) {
        this.seckill = seckill;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public List<ProductBean> getBestProducts() {
        return bestProducts;
    }

    public void setBestProducts(List<ProductBean> bestProducts) {
        this.bestProducts = bestProducts;
    }

    public List<ZiyingtrainBean> getZiyingtrain() {
        return ziyingtrain;
    }

    public void setZiyingtrain(List<ZiyingtrainBean> ziyingtrain) {
        this.ziyingtrain = ziyingtrain;
    }

    public List<ZiyingtrainBean> getWaijietrain() {
        return waijietrain;
    }

    public void setWaijietrain(List<ZiyingtrainBean> waijietrain) {
        this.waijietrain = waijietrain;
    }

    public List<FamilyplanBean> getFamilyplan() {
        return familyplan;
    }

    public void setFamilyplan(List<FamilyplanBean> familyplan) {
        this.familyplan = familyplan;
    }

    public List<ArtisanBean> getArtisan() {
        return artisan;
    }

    public void setArtisan(List<ArtisanBean> artisan) {
        this.artisan = artisan;
    }

    /**
     * Null until setMlnum gets a value; nothing here creates an empty default.
     */
    public MlnumBean getMlnum() {
        return mlnum;
    }

    public void setMlnum(MlnumBean mlnum) {
        this.mlnum = mlnum;
    }

    /**
     * An ad of the top gallery or the centre images; isAssociatedDate "1" links it to a detail page.
     */
    public static class AdvertisementBean {
        /**
         * Upper-case ID with getID/setID: by the JavaBean naming rule a name whose first two
         * letters are capitals keeps its case, so the property is ID, not id.
         */
        private String ID;
        private String title;
        private String pic;
        private String type;
        private String address;
        private String iscustom;
        private String summary;
        private String recommendType;
        /**
         * Held as text, so the "1" test has to be a string comparison that also copes with null.
         */
        private String isAssociatedDate;
        /**
         * Id, type and name of the linked item, to be read together with isAssociatedDate.
         */
        private String associatedDateId;
        private String associatedDateType;
        private String associatedDateName;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIscustom() {
            return iscustom;
        }

        public void setIscustom(String iscustom) {
            this.iscustom = iscustom;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getRecommendType() {
            return recommendType;
        }

        public void setRecommendType(String recommendType) {
            this.recommendType = recommendType;
        }

        public String getIsAssociatedDate() {
            return isAssociatedDate;
        }

        public void setIsAssociatedDate(String isAssociatedDate) {
            this.isAssociatedDate = isAssociatedDate;
        }

        public String getAssociatedDateId() {
            return associatedDateId;
        }

        public void setAssociatedDateId(String associatedDateId) {
            this.associatedDateId = associatedDateId;
        }

        public String getAssociatedDateType() {
            return associatedDateType;
        }

        public void setAssociatedDateType(String associatedDateType) {
            this.associatedDateType = associatedDateType;
        }

        public String getAssociatedDateName() {
            return associatedDateName;
        }

        public void setAssociatedDateName(String associatedDateName) {
            this.associatedDateName = associatedDateName;
        }
    }

    /**
     * A home menu entry that names one of the icons.
     */
    public static class MenuBean {
        /**
         * The url and modelCode are the menu url and code that an IconBean carries from the
         * server; modelName is what matches the entry to an icon.
         */
        private String url;
        private String modelName;
        private String modelCode;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }
    }

    /**
     * An info article.
     */
    public static class InfoBean {
        /**
         * Key of the article, kept as the text the server sent.
         */
        private String infoId;
        private String title;
        private String introduction;
        private String thumbnail;

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * A seckill product.
     */
    public static class SeckillBean {
        /**
         * Upper-case ID, with the same property naming as in AdvertisementBean.
         */
        private String ID;
        private String name;
        private String reportimage;
        private String price;
        private String favorablePrice;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReportimage() {
            return reportimage;
        }

        public void setReportimage(String reportimage) {
            this.reportimage = reportimage;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFavorablePrice() {
            return favorablePrice;
        }

        public void setFavorablePrice(String favorablePrice) {
            this.favorablePrice = favorablePrice;
        }
    }

    /**
     * A product; product lists open it by productId, best products by ID.
     */
    public static class ProductBean {
        private String ID;
        private String productId;
        private String name;
        private String reportimage;
        /**
         * Price as text; nothing here formats or checks it.
         */
        private String price;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReportimage() {
            return reportimage;
        }

        public void setReportimage(String reportimage) {
            this.reportimage = reportimage;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * A campaign (own or partner).
     */
    public static class ZiyingtrainBean {
        /**
         * The key is trainId, not ID, so code that opens a campaign must read this field.
         */
        private String trainId;
        private String title;
        private String introduction;
        /**
         * The image of the campaign, where the other rows use pic, img, thumbnail or reportimage
         * instead.
         */
        private String poster;
        /**
         * Price as text, like every price field in this class.
         */
        private String price;

        public String getTrainId() {
            return trainId;
        }

        public void setTrainId(String trainId) {
            this.trainId = trainId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * A family plan.
     */
    public static class FamilyplanBean {
        private String ID;
        private String title;
        private String pic;
        private String price;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * An artisan; iscustom "0" means his page is API.MAN + ID, else address is the page.
     */
    public static class ArtisanBean {
        /**
         * When iscustom is "0", this ID is what gets appended to API.MAN, so such rows need it
         * set.
         */
        private String ID;
        private String characterName;
        private String title;
        private String img;
        private String address;
        private String iscustom;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCharacterName() {
            return characterName;
        }

        public void setCharacterName(String characterName) {
            this.characterName = characterName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIscustom() {
            return iscustom;
        }

        public void setIscustom(String iscustom) {
            this.iscustom = iscustom;
        }
    }

    /**
     * Base counts of seckill (mnum) and gift (lnum) participants.
     */
    public static class MlnumBean {
        /**
         * Held as text, so using either base as a number means parsing it first, which fails on
         * null or non-numeric text.
         */
        private String mnum;
        private String lnum;

        public String getMnum() {
            return mnum;
        }

        public void setMnum(String mnum) {
            this.mnum = mnum;
        }

        public String getLnum() {
            return lnum;
        }

        public void setLnum(String lnum) {
            this.lnum = lnum;
        }
    }
}
