/*
 * Holds the request keys and server endpoint URLs that the rest of the app uses for its HTTP
 * calls; the class has no instance behaviour. Every endpoint is a public static String built while
 * the class initializes, in textual order, by concatenating a path onto getBaseUrl(), getLogin(),
 * getLogout() or getIdentifyingCode(), so each value is a fixed snapshot taken on first use of
 * API. The H5 page links at the end are built from the bare host and skip both the /ecology.api
 * and /api/iv1.0 segments. The endpoint fields are not final, so an assignment anywhere in the app
 * changes the value every later reader sees.
 */
package com.syrator.forestqd.util;

import com.syrator.forestqd.AppApplication;

/**
 * 标题：请求接口类
 */
public class API {
	//返回参数
	public static final String RETURNVALUE = "returnValue";
	/**
	 * Key for the status part of a server reply, read next to RETURNVALUE and MSGCONTENT; the
	 * constant is only the key name, not the status value.
	 */
	public static final String MSGSTATE = "msgState";
	/**
	 * Key for the message text part of a server reply, the companion of MSGSTATE.
	 */
	public static final String MSGCONTENT = "msgContent";
	//排序规则
	public static final String ORDER = "order";//0----asc/1----desc
	/**
	 * Paired with ORDER: BY names the field to sort on and ORDER gives the direction.
	 */
	public static final String BY = "by";//排序主键
	/**
	 * Key for the requested page number in paged list calls; the numbering base is not set here.
	 */
	public static final String PAGENO = "pageNo";
	/**
	 * Key for the number of rows per page, sent together with PAGENO.
	 */
	public static final String PAGESIZE = "pageSize";
	//请求tag
	private static final String TAG = API.class.getName();
	/**
	 * Captured once, when API is first touched, from whatever AppApplication.getInstance() returns
	 * at that moment; being final, it is never refreshed afterwards.
	 */
	private static final AppApplication application = AppApplication.getInstance();

	public static String getBaseUrl() {
		return "https://www.app-server.example/ecology.api" + "/api/iv1.0";
	}

	public static String getLogin() {
		return "https://www.app-server.example/ecology.api" + "/login";
	}

	public static String getLogout() {
		return "https://www.app-server.example/ecology.api" + "/logout";
	}

	/**
	 * The verification-code request lives outside the /api/iv1.0 prefix as well:
	 * ".../ecology.api/getMobileVerifyCode".
	 */
	public static String getIdentifyingCode() {
		return "https://www.app-server.example/ecology.api" + "/getMobileVerifyCode";
	}
	/**
	 * 版本更新
	 */
	public static String VERSION = getBaseUrl() + "/user/getBestNewVersion";
	/**
	 * 登录
	 */
	public static String LOGIN = getLogin();
	/**
	 * 注销
	 */
	public static String LOGOUT = getLogout();
	/**
	 * 首页
	 */
	public static String INDEX = getBaseUrl() + "/user/homePage";
	/**
	 * 获取验证码
	 */
	public static String IDENTIFYING_CODE = getIdentifyingCode();
	/**
	 * 获取地区名
	 * "cityName":"",
	 */
	public static String GET_AREA = getBaseUrl() + "/area/getTwoLevelArea";
	/**
	 * 获取应用图标
	 */
	public static String GET_APPICON = getBaseUrl() + "/apps/getAppIcon";
	/**
	 * 注册
	 */
	public static String USER_REGISTER = getBaseUrl() + "/user/employeeRegister";
	/**
	 * 获取用户信息
	 */
	public static String USER_INFO = getBaseUrl() + "/user/getUserByAccount";
	/**
	 * 获取VIP身份
	 */
	public static String USER_VIP = getBaseUrl() + "/user/getUserLevelpower";
	/**
	 * 修改用户信息
	 * "头像、性别、生日、电话、邮箱"
	 */
	public static String USER_INFO_MODIFY = getBaseUrl() + "/user/updateUser";
	/**
	 * 检查用户名是否重复
	 */
	public static String ACCOUNT_USEFUL = getBaseUrl() + "/user/validAccount";
	/**
	 * 修改登陆密码
	 * "newPwd"
	 */
	public static String MODIFY_PSW = getBaseUrl() + "/user/updatePass";
	/**
	 * 忘记密码
	 * "newPwd":"","code":""
	 */
	public static String FORGET_PSW = getBaseUrl() + "/user/forgetPassword";
	/**
	 * 忘记支付密码
	 * "newPwd":"","code":""
	 */
	public static String FORGET_PAY_PSW = getBaseUrl() + "/user/forgetpayPassword";
	/**
	 * 关注
	 */
	//产品列表
	public static String ATTENTION_PRODUCT = getBaseUrl() + "/userfollow/getMyfollowProduct";
	//育苗列表
	public static String ATTENTION_PLANT = getBaseUrl() + "/userfollow/getBreedTrain";
	//众筹列表
	public static String ATTENTION_COLLECT = getBaseUrl() + "/userfollow/getFllowCrowfunding";
	//活动列表
	public static String ATTENTION_CAMPAGIN = getBaseUrl() + "/userfollow/getFollowTrain";
	//添加关注
	public static String ATTENTION_ADD = getBaseUrl() + "/userfollow/updateAddFollow";
	//关注查询
	public static String ATTENTION_SEARCH = getBaseUrl() + "/userfollow/checkFollowStatus";
	/**
	 * 我的消息
	 */
	//消息列表
	public static String USER_MESSAGE = getBaseUrl() + "/message/getMessage";
	//消息详情
	public static String USER_MESSAGE_DETAIL = getBaseUrl() + "/message/readMessage";
	//删除消息
	public static String DELETE_MESSAGE_DETAIL = getBaseUrl() + "/message/deleteMessage";
	/**
	 * 系统热点区新闻
	 * "advertiseShowTime":""
	 */
	//热点新闻
	public static String ADVERTISEMENT = getBaseUrl() + "/announcement/getAdvertisement";
	//热点新闻带连接的商品
	public static String ADVERTISEMENT_PRODUCT = getBaseUrl() + "/announcement/getAdvertisementConnectProduct";
	//公告
	public static String ANNOUNCEMENT = getBaseUrl() + "/announcement/getAnnouncement";
	//弹幕广告
	public static String BARRAGE_ADVERTISEMENT = getBaseUrl() + "/advertisement/getBarrageAdvertisement";
	//推荐系统推荐线路列表
	public static String SYSTRAVEL_RECOMMEND = getBaseUrl() + "/systravel/getRecommendList";
	//推荐系统推荐线路详情
	public static String SYSTRAVEL_RECOMMEND_DETAIL = getBaseUrl() + "/systravel/getParticulars";
	//【购买】推荐系统推荐线路
	public static String SYSTRAVEL_RECOMMEND_BUY = getBaseUrl() + "/systravel/addSystravelOrder";
	//分类线路列表
	public static String USERTRAVELS_LIST = getBaseUrl() + "/usertravels/getList";
	//添加自由行用户线路
	public static String USERTRAVELS_ADD = getBaseUrl() + "/usertravels/addUserTravels";
	//分类线路详情
	public static String USERTRAVELS_DETAIL = getBaseUrl() + "/usertravels/getDetails";
	/**
	 * 苗木营
	 */
	//首页推荐大图显示和类别
	public static String FOREST_BREED = getBaseUrl() + "/breed/getRecommendBreeds";
	//苗木营搜索
	public static String FOREST_BREED_SEARCH = getBaseUrl() + "/breed/getBreeds";
	//苗木营详情
	public static String FOREST_BREED_DETAIL = getBaseUrl() + "/breed/getBreedDetail";
	//根据苗木营ID获取详情
	public static String PLANT_DETAIL = getBaseUrl() + "/breed/getBreedDetailsByBreedId";
	//购买钱包和现金
	public static String FOREST_BREED_ORDER = getBaseUrl() + "/breedorder/addBreedOrder";
	//购买钱包和现金2
	public static String FOREST_BREED_ORDER_2 = getBaseUrl() + "/breedorder/addBreedOrderTwo";
	/**
	 * 预售
	 */
	//首页预售模式推荐信息
	public static String PRE_SALE_ORDER = getBaseUrl() + "/product/getRemommentPreSaleOrder";
	//模式列表信息
	public static String PRE_SALE_ORDER_SEARCH = getBaseUrl() + "/product/getPreSaleOrder";
	/**
	 * 活动
	 */
	//活动列表-----推荐主题
	public static String CAMPAGIN_LIST = getBaseUrl() + "/train/getTrainList";
	//活动列表-搜索
	public static String CAMPAGIN_SEARCH = getBaseUrl() + "/train/getBy";
	//活动列表-类型
	public static String CAMPAGIN_TYPE = getBaseUrl() + "/train/getTrainType";
	//活动详情
	public static String CAMPAGIN_DETAIL = getBaseUrl() + "/train/getTrainDetail";
	//活动报名页面信息
	public static String CAMPAGIN_JOIN_INFO = getBaseUrl() + "/train/getInfoForJoin";
	//活动报名
	public static String CAMPAGIN_JOIN = getBaseUrl() + "/train/updateJoin";
	//活动评论列表
	public static String CAMPAGIN_COMMENT = getBaseUrl() + "/trainseva/getTrainsevaById";
	/**
	 * 旅游社区
	 */
	//首页旅游社区数据取得
	public static String TRAVEL_SEARCH = getBaseUrl() + "/travelsall/getNote";
	//好友游记
	public static String TRAVEL_SEARCH_ME = getBaseUrl() + "/travelsall/getNoteMe";
	//修改游记日程
	public static String MODIFY_TRAVEL_DAY = getBaseUrl() + "/travelsall/updateDay";
	//个人主页上旅游记信息取得接口
	public static String TRAVEL_SEARCH_MINE = getBaseUrl() + "/travelsall/getNoteMe";
	//好友游记列表详情----游记列表信息
	public static String TRAVEL_DETAIL = getBaseUrl() + "/travelsall/getNoteDetails";
	//游记发布标题
	public static String TRAVEL_TITLE_PUBLISH = getBaseUrl() + "/travelsall/updateNoteTravel";
	//游记发布每日信息
	public static String TRAVEL_DAY_PUBLISH = getBaseUrl() + "/travelsall/updateNoteSchedule";
	//删除那天数据
	public static String TRAVEL_DAY_DELETE = getBaseUrl() + "/travelsall/updateDelTravelSchedule";
	//约伴发布
	public static String TRAVEL_PUBLISH = getBaseUrl() + "/travelsall/updateTravels";
	//约伴添加信息
	public static String TRAVEL_ADD = getBaseUrl() + "/travelsall/addTravels";
	/**
	 * 部落
	 */
	//部落首页信息
	public static String TRIBE_REMOMMENT = getBaseUrl() + "/group/getRemommentGroup";
	//部落列表信息
	public static String TRIBE_SEARCH = getBaseUrl() + "/group/getGroups";
	//部落详情
	public static String TRIBE_DEATIL = getBaseUrl() + "/group/getGroupDetail";
	//帖列表信息
	public static String TOPIC_SEARCH = getBaseUrl() + "/grouptopic/getGrouptopic";
	//添加帖
	public static String TOPIC_PUBLISH = getBaseUrl() + "/grouptopic/addGrouptopic";
	//评论列表
	public static String TOPIC_COMMENT = getBaseUrl() + "/topicComment/getGrouptopicComment";
	//评论添加
	public static String TOPIC_ADD = getBaseUrl() + "/topicComment/addTpoicComment";
	//点赞
	public static String TOPIC_LIKE = getBaseUrl() + "/grouptopic/topicClickLike";
	//我的部落
	public static String MY_TRIBE = getBaseUrl() + "/group/getGroupsOnPersonal";
	/**
	 * 众筹
	 */
	//众筹首页推荐信息
	public static String COLLECT_RECOMMAND = getBaseUrl() + "/crowfunding/getRecommendCrowfundings";
	//众筹列表信息
	public static String COLLECT_SEARCH = getBaseUrl() + "/crowfunding/getCrowfundings";
	//众筹类别
	public static String COLLECT_TYPE = getBaseUrl() + "/crowfunding/getCrowfundingType";
	//众筹详情
	public static String COLLECT_DETAIL = getBaseUrl() + "/crowfunding/getCrowfundingDetail";
	//众筹详情点赞
	public static String COLLECT_DETAIL_LIKE = getBaseUrl() + "/crowfunding/crowfundingClickLike";
	//众筹详情评论列表
	public static String COLLECT_COMMENT_SEARCH = getBaseUrl() + "/crowfundingcomment/getCrowfundingcomment";
	//众筹详情评论-发送
	public static String COLLECT_COMMENT_ADD = getBaseUrl() + "/crowfundingcomment/addCrowfundingcomment";
	/**
	 * 会员商城
	 */
	//商城搜索
	public static String MALL_SEARCH = getBaseUrl() + "/product/getProducts";
	//商城首页产品类别
	public static String MALL_PRODUCT_TYPE = getBaseUrl() + "/productType/getProductType";
	//商城产品详情
	public static String MALL_PRODUCT_DETAIL = getBaseUrl() + "/product/getProductDetail/";
	//商城产品销售信息
	public static String MALL_PRODUCT_SALE_TYPE = getBaseUrl() + "/product/getProductSale";
	//商城首页产品评论
	public static String MALL_PRODUCT_COMMMENT = getBaseUrl() + "/producteva/getProductEva";
	//购买
	public static String PRODUCT_BUY = getBaseUrl() + "/product/addProductOrder";
	//购物车结账
	public static String PRODUCT_CHECK = getBaseUrl() + "/product/orderCheckedProduct";
	//购物车全部结账
	public static String PRODUCT_CHECK_ALL = getBaseUrl() + "/product/beforeorderCheckedProduct";
	//礼品购买
	public static String Gift_ORDER = getBaseUrl() + "/usergift/addProductGiftOrder";
	//检查礼品
	public static String USER_GIFT = getBaseUrl() + "/usergift/findGift";
	//领取礼品
	public static String RE_GIFT = getBaseUrl() + "/usergift/receive";
	//检查是否可以领取礼品
	public static String CHECK_HAVE_GIFT = getBaseUrl() + "/usergift/getReceiveGift";
	//资产领取
	public static String ADD_ASSET= getBaseUrl() + "/usergift/putAssets";
	//赠送礼品
	public static String DONATION_GIFT= getBaseUrl() + "/usergift/donation";
	/**
	 * 礼包商城
	 */
	//获取礼包列表
	public static String Gift_BAG_LIST = getBaseUrl() + "/gift/getGiftList";
	//礼品类型
	public static String Gift_BAG_TYPE = getBaseUrl() + "/gift/getGiftCategoryByParentId";
	//礼品详情
	public static String Gift_BAG_DETAIL = getBaseUrl() + "/gift/getGiftDetail";
	//兑换
	public static String Gift_BAG_ECCHANGE = getBaseUrl() + "/ordergift/addGiftOrder";
	//礼品兑换列表
	public static String Gift_BAG_ORDER_LIST = getBaseUrl() + "/ordergift/getGiftOrderList";
	/**
	 * 建议
	 */
	public static String SUGGESTION = getBaseUrl() + "/useropinions/updateJoin";
	/**
	 * 景点
	 */
	public static String HOTEL = getBaseUrl() + "/hotelroom/getRoomList";
	/**
	 * The scenic-spot list, detail, ticket and spot-comment endpoints share the /travelsall path,
	 * while SPOT_HEALTH, TICKET_RESERVE_2 and the theme-tour endpoints use /spots.
	 */
	public static String SPOT = getBaseUrl() + "/travelsall/getRecommendList";
	/**
	 * Leisure spot list, served from the /spots path rather than /travelsall.
	 */
	public static String SPOT_HEALTH = getBaseUrl() + "/spots/getSpotLeisure";
	/**
	 * Food list under /cate; RESTAURANT_DETAIL and RESTAURANT_ORDER below use the same path.
	 */
	public static String FOOD = getBaseUrl() + "/cate/getCateList";
	/**
	 * Spot detail, on the /travelsall path like SPOT.
	 */
	public static String SPOT_DETAIL = getBaseUrl() + "/travelsall/getSpotsDetails";
	/**
	 * Ticket detail for a spot, also on /travelsall.
	 */
	public static String TICKET_DETAIL = getBaseUrl() + "/travelsall/getTicketDetails";
	/**
	 * First of two reservation endpoints; this one is on /travelsall.
	 */
	public static String TICKET_RESERVE = getBaseUrl() + "/travelsall/reserveTicket";
	/**
	 * The second reservation endpoint, on /spots; it is a separate URL from TICKET_RESERVE, so the
	 * two reach different server paths.
	 */
	public static String TICKET_RESERVE_2 = getBaseUrl() + "/spots/sportLowerOrder";
	/**
	 * Spot comments, again on /travelsall.
	 */
	public static String TICKET_COMMENT = getBaseUrl() + "/travelsall/getSpotsComment";
	/**
	 * 酒店
	 */
	public static String HOTEL_DETAIL = getBaseUrl() + "/hotelroom/getRoonDetail";
	/**
	 * Hotel comments; the hotel endpoints, like HOTEL itself, sit under /hotelroom.
	 */
	public static String HOTEL_COMMENT = getBaseUrl() + "/hotelroom/getComment";
	/**
	 * Room types for a hotel, a separate call from HOTEL_DETAIL.
	 */
	public static String HOTEL_ROOM = getBaseUrl() + "/hotelroom/getRoomType";
	/**
	 * Room order placement under /hotelroom.
	 */
	public static String HOTEL_ROOM_ORDER = getBaseUrl() + "/hotelroom/hotelroomOrder";
	/**
	 * 餐厅
	 */
	public static String RESTAURANT_DETAIL = getBaseUrl() + "/cate/getCateDetails";
	/**
	 * Restaurant comments, sharing the /cate path with FOOD and RESTAURANT_DETAIL.
	 */
	public static String RESTAURANT_COMMENT = getBaseUrl() + "/cate/getComment";
	/**
	 * Order item submission for a restaurant, also on /cate.
	 */
	public static String RESTAURANT_ORDER = getBaseUrl() + "/cate/addOrderItem";
	/**
	 * 收货地址
	 */
	public static String ADDRESS_SEARCH = getBaseUrl() + "/useraddress/getMyAddress";
	/**
	 * Add and update go to this single URL; there is no separate update endpoint among the address
	 * fields.
	 */
	public static String ADD_ADDRESS = getBaseUrl() + "/useraddress/addandUpdateUserAddress";
	/**
	 * Address deletion under /useraddress.
	 */
	public static String DELETE_ADDRESS = getBaseUrl() + "/useraddress/deleteAddress";
	/**
	 * Marks an address as the default, a separate call from ADD_ADDRESS.
	 */
	public static String ADDRESS_DEFAULT = getBaseUrl() + "/useraddress/updateDefaultAddress";
	/**
	 * 资讯
	 */
	public static String INFO_TYPE = getBaseUrl() + "/info/getInfoType";
	/**
	 * Information items; INFO_TYPE just above fetches the categories from the same /info path.
	 */
	public static String INFO = getBaseUrl() + "/info/getInfo";
	/**
	 * 主题游与手艺人
	 */
	public static String SPOT_THEME = getBaseUrl() + "/spots/getThemetour";
	/**
	 * Products linked to a theme tour, on the /spots path next to SPOT_THEME.
	 */
	public static String SPOT_THEME_PRODUCT = getBaseUrl() + "/spots/getThemetourConnentProduct";
	/**
	 * Artisan list, also on /spots.
	 */
	public static String SPOT_MAN = getBaseUrl() + "/spots/getArtisan";
	/**
	 * Products linked to an artisan, the artisan counterpart of SPOT_THEME_PRODUCT.
	 */
	public static String MAN_PRODUCT = getBaseUrl() + "/spots/getArtisanConnentProduct";
	/**
	 * 订单
	 */
	public static String MY_ORDER = getBaseUrl() + "/product/getMyOrderList";
	/**
	 * Activity orders use /order while MY_ORDER and ORDER_DETAIL use /product.
	 */
	public static String CAMPAGIN_ORDER = getBaseUrl() + "/order/getTrainOrderList";
	/**
	 * Order detail on /product; ORDER_DETAIL_ALL on the next line is a different URL under /order.
	 */
	public static String ORDER_DETAIL = getBaseUrl() + "/product/getOrder";
	/**
	 * Order detail on the /order path, distinct from ORDER_DETAIL.
	 */
	public static String ORDER_DETAIL_ALL = getBaseUrl() + "/order/getOrderDetail";
	/**
	 * Cancellation for an order that has not been paid; RETURN_MONEY covers the paid case.
	 */
	public static String CANCEL_NO_PAY_ORDER = getBaseUrl() + "/order/cancelOrderNopay";
	/**
	 * Confirms receipt of goods for an order.
	 */
	public static String CONFIRM_ORDER = getBaseUrl() + "/order/confirmReciverGood";
	/**
	 * Cancellation of a paid order, the paid counterpart of CANCEL_NO_PAY_ORDER.
	 */
	public static String RETURN_MONEY = getBaseUrl() + "/order/cancelOrderOnPay";
	/**
	 * Refund detail for an order, under /order.
	 */
	public static String RETURN_MONEY_DETAIL = getBaseUrl() + "/order/getOrderRefundDetail";
	/**
	 * Order comment submission on the /order path.
	 */
	public static String COMMENT_PRODUCT = getBaseUrl() + "/order/commentOrder";
	/**
	 * The path segment starts with a capital letter ("DelOrder"), unlike its neighbours; it is
	 * kept as the server path.
	 */
	public static String DELETE_ORDER = getBaseUrl() + "/order/DelOrder";
	/**
	 * Order counts, under /order like the other order calls.
	 */
	public static String ORDER_NUM = getBaseUrl() + "/order/getOrderNum";
	/**
	 * Only a URL under /payAlipay; the class itself holds no key material.
	 */
	public static String KEY = getBaseUrl() + "/payAlipay/getPrivateKey";
	/**
	 * Logistics information looked up for an order.
	 */
	public static String LOGISTICS_INFO = getBaseUrl() + "/order/getLogisticsByOrderId";
	/**
	 * Pre-payment check endpoint; PAY_ORDER on the next line is the separate payment call.
	 */
	public static String GET_PAY_NUM = getBaseUrl() + "/order/beforepaymenttesting";
	/**
	 * Order payment, a different URL from GET_PAY_NUM.
	 */
	public static String PAY_ORDER = getBaseUrl() + "/order/orderpayment";
	/**
	 * 充值
	 */
	public static String CHARGE_CARD = getBaseUrl() + "/rechargerecord/cardRecharge";
	/**
	 * Resolves to the same string as VIP_CODE, so both fields reach the same server path and the
	 * URL alone does not tell them apart.
	 */
	public static String CHARGE_CASH = getBaseUrl() + "/rechargerecord/addRechargeRecord";
	/**
	 * Recharge history under /rechargerecord.
	 */
	public static String CHARGE_RECORD = getBaseUrl() + "/rechargerecord/getRechargeRecord";
	/**
	 * Consumption history lives under /consumption, not /rechargerecord.
	 */
	public static String CONSUME_RECORD = getBaseUrl() + "/consumption/getConsumptionRecord";
	/**
	 * 开户充值
	 */
	public static String ACCOUNT_CHARGE_VIP = getBaseUrl() + "/order/becomeMemberpayment";
	/**
	 * Identical to CHARGE_CASH: both are getBaseUrl() + "/rechargerecord/addRechargeRecord".
	 */
	public static String VIP_CODE = getBaseUrl() + "/rechargerecord/addRechargeRecord";
	/**
	 * 热销商品
	 */
	public static String BEST_SALE = getBaseUrl() + "/product/getProductByViewOrSales";
	/**
	 * 搜索
	 */
	public static String SEARCH = getBaseUrl() + "/user/userSearch";
	/**
	 * Hot search words, on /user next to SEARCH.
	 */
	public static String SEARCH_HOT_WORD = getBaseUrl() + "/user/getHotSearch";
	/**
	 * 主题区分信息
	 */
	public static String THEME_ACT = getBaseUrl() + "/special/getSpecialById";
	/**
	 * 育苗订单
	 */
	public static String BREED_ORDER = getBaseUrl() + "/breed/getMyBreedOrderList";
	/**
	 * Log for one breeding order, next to the list in BREED_ORDER on the same /breed path.
	 */
	public static String BREED_ORDER_LOG = getBaseUrl() + "/breed/getBreedOrderplogById";
	/**
	 * Refund request for a breeding order, under /breedorder rather than /breed.
	 */
	public static String BREED_RETURN_MONEY = getBaseUrl() + "/breedorder/sendRefund";
	/**
	 * 兑换订单
	 */
	public static String ECHANGE_GOOD_LIST = getBaseUrl() + "/extractioncode/findProduct";
	/**
	 * Performs the extraction, while ECHANGE_GOOD_LIST fetches products from the same
	 * /extractioncode path.
	 */
	public static String ECHANGE_GOOD = getBaseUrl() + "/extractioncode/extract";
	/**
	 * 家庭计划
	 */
	public static String FAMILY_DETAIL= getBaseUrl() + "/familyplan/getFamilyplanDetailById";
	/**
	 * Family plan order placement.
	 */
	public static String FAMILY_ORDER= getBaseUrl() + "/familyplan/addFamilyPlanOrder";
	/**
	 * Family plan comments under /familyplaneva.
	 */
	public static String FAMILY_COMMENT= getBaseUrl() + "/familyplaneva/getFamilyplanEva";
	/**
	 * Family plan list, on /familyplan like FAMILY_DETAIL.
	 */
	public static String FAMILY_LIST= getBaseUrl() + "/familyplan/getFamilyplans";
	/**
	 * Shares the /userfollow path with the ATTENTION endpoints even though it sits under the
	 * family plan heading.
	 */
	public static String FOLLOW= getBaseUrl() + "/userfollow/getMyUsefollow";
	/**
	 * Sale listing on the /product path.
	 */
	public static String SECOND_KILL= getBaseUrl() + "/product/getSales";
	/**
	 * Nearby spots, served from /spots.
	 */
	public static String NEAR_SPOT= getBaseUrl() + "/spots/getVicinal";
	/**
	 * 代理接口
	 */
	public static String AGENT_LIST= getBaseUrl() + "/agent/getAgentsList";
	/**
	 * Detail for one agent, next to the list in AGENT_LIST.
	 */
	public static String AGENT_DETAIL= getBaseUrl() + "/agent/getAgentDetailById";
	/**
	 * Submission of an agent application, under /agent.
	 */
	public static String AGENT_SUBMIT= getBaseUrl() + "/agent/wantAgent";
	/**
	 *  合作接口
	 */
	public static String COOPERATE_LIST= getBaseUrl() + "/cooperation/getCooperationsList";
	/**
	 * Detail for one cooperation entry, paired with COOPERATE_LIST.
	 */
	public static String COOPERATE_DETAIL= getBaseUrl() + "/cooperation/getCooperationDetailById";
	/**
	 * Submission of a cooperation request, under /cooperation.
	 */
	public static String COOPERATE_SUBMIT= getBaseUrl() + "/cooperation/wantCooperation";

	/**
	 * H5 link
	 */
	public static String BREED= "https://www.app-server.example" + "/h5/findBreedDetail/";
	/**
	 * The H5 links are built from the bare host, so they sit outside both /ecology.api and
	 * /api/iv1.0. Each ends in a slash; appending "12" to BREED, for example, gives
	 * ".../h5/findBreedDetail/12".
	 */
	public static String BREED_ALL= "https://www.app-server.example" + "/h5/findBreed/";
	/**
	 * Theme tour page, the H5 side of the SPOT_THEME data call.
	 */
	public static String THEME= "https://www.app-server.example" + "/h5/getThemetour/";
	/**
	 * Artisan page, the H5 side of SPOT_MAN.
	 */
	public static String MAN = "https://www.app-server.example" + "/h5/getArtisan/";
	/**
	 * Crowdfunding detail page under /h5.
	 */
	public static String COLLECT= "https://www.app-server.example" + "/h5/findCrowfundingDetail/";
	/**
	 * Product detail page; MALL_PRODUCT_DETAIL is the matching API call with its own trailing
	 * slash.
	 */
	public static String PRODUCT_H5= "https://www.app-server.example" + "/h5/getProductDetail/";
	/**
	 * Product list page.
	 */
	public static String PRODUCT_ALL_H5= "https://www.app-server.example" + "/h5/findProduct/";
	/**
	 * Help and feedback page; the path spelling "findHeepFeedBack" is the server path and must
	 * stay as written.
	 */
	public static String HELP= "https://www.app-server.example" + "/h5/findHeepFeedBack/";
	/**
	 * About page under /h5.
	 */
	public static String ABOUT_US= "https://www.app-server.example" + "/h5/findAboutMe/";
	/**
	 * Spot detail page, paired with SPOT_ALL_H5 for the list.
	 */
	public static String SPOT_DETAIL_H5= "https://www.app-server.example" + "/h5/findSpotsInfo/";
	/**
	 * Spot list page.
	 */
	public static String SPOT_ALL_H5= "https://www.app-server.example" + "/h5/findSpots/";
	/**
	 * Hotel detail page.
	 */
	public static String HOTEL_DETAIL_H5= "https://www.app-server.example" + "/h5/findHotelroomInfo/";
	/**
	 * Hotel list page.
	 */
	public static String HOTEL_ALL_H5= "https://www.app-server.example" + "/h5/findHotelRoom/";
	/**
	 * Room detail page, separate from HOTEL_DETAIL_H5.
	 */
	public static String HOTEL_ROOM_H5= "https://www.app-server.example" + "/h5/findHotelroomDetail/";
	/**
	 * Restaurant page; the dish page is RESTAURANT_FOOD_H5.
	 */
	public static String RESTAURANT_DETAIL_H5= "https://www.app-server.example" + "/h5/findCate/";
	/**
	 * Dish detail page for a restaurant.
	 */
	public static String RESTAURANT_FOOD_H5= "https://www.app-server.example" + "/h5/findCateDetail/";
	/**
	 * INFO_NEW_H5 on the next line holds exactly the same string, so changing one does not change
	 * the other.
	 */
	public static String INFO_H5= "https://www.app-server.example" + "/h5/getInfoDetail/";
	/**
	 * Same value as INFO_H5: host + "/h5/getInfoDetail/".
	 */
	public static String INFO_NEW_H5= "https://www.app-server.example" + "/h5/getInfoDetail/";
	/**
	 * Activity page under /h5.
	 */
	public static String CAMPAGIN_H5= "https://www.app-server.example" + "/h5/findTrain/";
	/**
	 * Advertisement detail page.
	 */
	public static String ADVERTISEMENT_H5= "https://www.app-server.example" + "/h5/getAdvertisementDetail/";
	/**
	 * Family plan page, the H5 side of FAMILY_DETAIL.
	 */
	public static String FAMILY_H5= "https://www.app-server.example" + "/h5/findFamilyPlan/";
	/**
	 * Agent page, the H5 side of AGENT_DETAIL.
	 */
	public static String AGENT_H5= "https://www.app-server.example" + "/h5/findAgent/";
	/**
	 * Cooperation page, the H5 side of COOPERATE_DETAIL.
	 */
	public static String COOPERATE_H5= "https://www.app-server.example" + "/h5/findCooperation/";
	/**
	 * Gift bag page, the last of the H5 links and built from the same bare host.
	 */
	public static String GIFT_BAG_H5= "https://www.app-server.example" + "/h5/findGiftBag/";


}
