/*
 * Declares the backend calls as Retrofit form POSTs; Api.getDefault builds the implementation from
 * this interface. Each method turns its arguments into name=value pairs in a URL-encoded body and
 * returns an RxJava Observable that Gson fills with the named bean. Paths are relative, so they
 * resolve against Api.host. Many calls send token and often user_id as ordinary form fields, not
 * headers. Several methods share a name and differ only in parameter count or types, so Java picks
 * the endpoint from the arguments given.
 */
package com.fentavex.androidbaixing.api;

import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.androidbaixing.bean.AddressListsEntity;
import com.fentavex.androidbaixing.bean.AskDetailEntity;
import com.fentavex.androidbaixing.bean.BusinessEntity;
import com.fentavex.androidbaixing.bean.CarListsEntity;
import com.fentavex.androidbaixing.bean.CategoryEntity;
import com.fentavex.androidbaixing.bean.CollectionEntity;
import com.fentavex.androidbaixing.bean.CommissionEntity;
import com.fentavex.androidbaixing.bean.DetailsEntity;
import com.fentavex.androidbaixing.bean.DoLoginEntity;
import com.fentavex.androidbaixing.bean.FlashListsBean;
import com.fentavex.androidbaixing.bean.GatAttrEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.GoodDetailsEntity;
import com.fentavex.androidbaixing.bean.GoodListsEntity;
import com.fentavex.androidbaixing.bean.GoodsDetailsEntity;
import com.fentavex.androidbaixing.bean.GoodsListsEntity;
import com.fentavex.androidbaixing.bean.GoodsShareEntity;
import com.fentavex.androidbaixing.bean.HotEntity;
import com.fentavex.androidbaixing.bean.HyIndexEntity;
import com.fentavex.androidbaixing.bean.HyInfoEntity;
import com.fentavex.androidbaixing.bean.IndexEntity;
import com.fentavex.androidbaixing.bean.IndexPlEntity;
import com.fentavex.androidbaixing.bean.InfoEntity;
import com.fentavex.androidbaixing.bean.InfoListsEntity;
import com.fentavex.androidbaixing.bean.IntegralEntity;
import com.fentavex.androidbaixing.bean.JfOrderListsEntity;
import com.fentavex.androidbaixing.bean.ListsEntity;
import com.fentavex.androidbaixing.bean.MoneyLogEntity;
import com.fentavex.androidbaixing.bean.MyUsersBean;
import com.fentavex.androidbaixing.bean.OrderDetailEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.bean.PayOrderWxEntity;
import com.fentavex.androidbaixing.bean.PayPriceEntity;
import com.fentavex.androidbaixing.bean.ReduserEntity;
import com.fentavex.androidbaixing.bean.SalesOrderBean;
import com.fentavex.androidbaixing.bean.SetPayEntity;
import com.fentavex.androidbaixing.bean.ShouYeEntity;
import com.fentavex.androidbaixing.bean.UserInfoEntity;
import com.fentavex.androidbaixing.bean.VideoListsEntity;
import com.fentavex.androidbaixing.bean.WhGoodListsEntity;
import com.fentavex.androidbaixing.bean.WithdrawalsLogEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * No method sends a request by itself. The returned Observable is cold, so the POST goes out when
 * it is subscribed and again on every further subscription. With RxJavaCallAdapterFactory, a
 * non-2xx status or a body Gson cannot parse reaches the subscriber through onError, not onNext.
 */
public interface ApiService {

    /**
     * Retrofit URL-encodes each field value, so characters such as & or = in a password cannot
     * break the body; for example a&b is sent as password=a%26b.
     */
    @FormUrlEncoded
    @POST("index/user/doLogin")
    Observable<DoLoginEntity> getDoLogin(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("index/user/register")
    Observable<GeneralEntity> getDoReg(@Field("mobile") String mobile, @Field("password") String password,
                                       @Field("confirm_password") String confirmPassword, @Field("sms_code") String smsCode,
                                       @Field("not_verify") String notVerify, @Field("invite_code") String inviteCode);

    /**
     * Only mobile is sent. The reply is the shared GeneralEntity that many write-style calls here
     * return.
     */
    @FormUrlEncoded
    @POST("index/user/sendSms")
    Observable<GeneralEntity> getSendSms(@Field("mobile") String mobile);

    /**
     * skip is sent as its own field next to sms_code; the interface passes both through unchanged
     * and does not check either one.
     */
    @FormUrlEncoded
    @POST("index/user/resetPassword")
    Observable<GeneralEntity> getDofwd(@Field("mobile") String mobile, @Field("password") String password,
                                       @Field("confirm_password") String confirmPassword, @Field("sms_code") String smsCode,
                                       @Field("skip") String skip);

    /**
     * Both the new password and confirm_password are sent, so any check that the two match is not
     * made here.
     */
    @FormUrlEncoded
    @POST("index/user/changePassword")
    Observable<GeneralEntity> getUpdatePassWord(@Field("token") String token, @Field("user_id") String userId,
                                                @Field("old_password") String oldPassword, @Field("password") String password,
                                                @Field("confirm_password") String confirmPassword);

    /**
     * Like most user-bound calls, identity is the token and user_id pair posted in the body; both
     * must come from the same login or the pair will not refer to one account.
     */
    @FormUrlEncoded
    @POST("index/user/info")
    Observable<UserInfoEntity> getUserInfo(@Field("token") String token, @Field("user_id") String userId);

    /**
     * Carries one field/value pair per request, so changing two profile attributes takes two calls
     * and two subscriptions.
     */
    @FormUrlEncoded
    @POST("index/user/edit")
    Observable<GeneralEntity> getEdit(@Field("token") String token, @Field("user_id") String userId,
                                      @Field("field") String field, @Field("value") String value);

    /**
     * The calls for sign, integral log and share each send only token and user_id and differ by
     * path and reply type.
     */
    @FormUrlEncoded
    @POST("index/user/sign")
    Observable<GeneralEntity> getUserSign(@Field("token") String token, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("index/user/integralLog")
    Observable<IntegralEntity> getIntegral(@Field("token") String token, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("index/user/share")
    Observable<GeneralEntity> getShare(@Field("token") String token, @Field("user_id") String userId);

    /**
     * Overloaded with the two-argument getIndex further down, which posts to index/ask/lists and
     * returns IndexEntity. This one-argument form reaches index/index/home and returns
     * ShouYeEntity.
     */
    @FormUrlEncoded
    @POST("index/index/home")
    Observable<ShouYeEntity> getIndex(@Field("token") String token);

    /**
     * page is a String here, so the caller formats it, for example "1" for the first page; some
     * list calls below take int instead.
     */
    @FormUrlEncoded
    @POST("index/index/hot")
    Observable<HotEntity> getHot(@Field("token") String token, @Field("page") String page);

    @FormUrlEncoded
    @POST("index/goods/category")
    Observable<CategoryEntity> getCategory(@Field("token") String token);

    /**
     * Sends no token, so this list is requested without a user.
     */
    @FormUrlEncoded
    @POST("index/article/lists")
    Observable<ListsEntity> getLists(@Field("page") String page);

    /**
     * Sends page together with type; neither is checked or defaulted by the interface.
     */
    @FormUrlEncoded
    @POST("index/flash/lists")
    Observable<FlashListsBean> getFlashLists(@Field("page") String page, @Field("type") String type);

    @FormUrlEncoded
    @POST("index/reduser/lists")
    Observable<ReduserEntity> getReduser(@Field("platform") String platform);

    /**
     * This is the first of four getGoodLists overloads, each on its own path and reply type; this
     * three-String form hits index/reduser/goods. Adding a fourth String here would give the same
     * signature as the comment-list overload, and the interface would stop compiling.
     */
    @FormUrlEncoded
    @POST("index/reduser/goods")
    Observable<WhGoodListsEntity> getGoodLists(@Field("red_id") String redId, @Field("page") String page,
                                               @Field("page_size") String pageSize);

    // No argument, and Retrofit refuses a form-encoded method without a field, so the body is empty.
    @POST("index/business/lists")
    Observable<BusinessEntity> getBusiness();

    /**
     * Looked up by store_id alone, with no token.
     */
    @FormUrlEncoded
    @POST("index/business/details")
    Observable<DetailsEntity> getDetails(@Field("store_id") String storeId);

    /**
     * keywords goes next to page; passing null drops the key from the body instead of sending an
     * empty search.
     */
    @FormUrlEncoded
    @POST("index/video/lists")
    Observable<VideoListsEntity> getVideoLists(@Field("page") String page, @Field("keywords") String keywords);

    /**
     * This five-String overload reaches index/goods/lists. getSouSuo below has the same shape but
     * sends keywords in place of page_size, so swapping the last argument between them changes
     * what is asked.
     */
    @FormUrlEncoded
    @POST("index/goods/lists")
    Observable<GoodListsEntity> getGoodLists(@Field("token") String token, @Field("category_id") String categoryId,
                                             @Field("order") String order, @Field("page") String page,
                                             @Field("page_size") String pageSize);

    @FormUrlEncoded
    @POST("index/goods/search")
    Observable<GoodListsEntity> getSouSuo(@Field("token") String token, @Field("category_id") String categoryId,
                                          @Field("order") String order, @Field("page") String page,
                                          @Field("keywords") String keywords);

    /**
     * Returns GoodsDetailsEntity. getGoodDetails further down returns the similarly named
     * GoodDetailsEntity from a different path, so check which bean a caller expects.
     */
    @FormUrlEncoded
    @POST("index/goods/details")
    Observable<GoodsDetailsEntity> getGoodsDetails(@Field("token") String token, @Field("goods_id") String goodsId);

    @FormUrlEncoded
    @POST("index/goods/attr")
    Observable<GatAttrEntity> getGatAttr(@Field("goods_id") String goodsId);

    /**
     * Sends seven fields. invite_code and share_goods_id can be null, and each null one is left
     * out of the body.
     */
    @FormUrlEncoded
    @POST("index/cart/add")
    Observable<GeneralEntity> getAddCar(@Field("token") String token, @Field("goods_id") String goodsId,
                                        @Field("user_id") String userId, @Field("spec_id") String specId,
                                        @Field("num") String num, @Field("invite_code") String inviteCode,
                                        @Field("share_goods_id") String shareGoodsId);

    /**
     * The three-argument getCollection adds a favourite and returns GeneralEntity. The
     * two-argument overload at index/collection/lists returns CollectionEntity, so the arity alone
     * picks add or list.
     */
    @FormUrlEncoded
    @POST("index/collection/add")
    Observable<GeneralEntity> getCollection(@Field("token") String token, @Field("goods_id") String goodsId,
                                            @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("index/collection/cancel")
    Observable<GeneralEntity> getCancelCollection(@Field("token") String token, @Field("goods_id") String goodsId,
                                                  @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("index/collection/lists")
    Observable<CollectionEntity> getCollection(@Field("token") String token, @Field("user_id") String userId);

    /**
     * This four-String overload of getGoodLists hits index/comment/lists and returns
     * IndexPlEntity, not a goods list.
     */
    @FormUrlEncoded
    @POST("index/comment/lists")
    Observable<IndexPlEntity> getGoodLists(@Field("goods_id") String goodsId, @Field("user_id") String userId,
                                           @Field("page") String page, @Field("page_size") String pageSize);

    @FormUrlEncoded
    @POST("index/ask/lists")
    Observable<IndexEntity> getIndex(@Field("goods_id") String goodsId, @Field("user_id") String userId);

    /**
     * ask_id is sent with the new content; a null askId omits the key.
     */
    @FormUrlEncoded
    @POST("index/ask/add")
    Observable<GeneralEntity> getAddAsk(@Field("token") String token, @Field("goods_id") String goodsId,
                                        @Field("user_id") String userId, @Field("content") String content,
                                        @Field("ask_id") String askId);

    @FormUrlEncoded
    @POST("index/ask/detail")
    Observable<AskDetailEntity> getAskDetail(@Field("ask_id") String askId);

    @FormUrlEncoded
    @POST("index/goods/share")
    Observable<GoodsShareEntity> getGoodsShare(@Field("token") String token, @Field("goods_id") String goodsId,
                                               @Field("user_id") String userId);

    /**
     * Returns the cart rows whose id a caller later passes as cart_id to getDelCarGoods and
     * getUpdataNum.
     */
    @FormUrlEncoded
    @POST("index/cart/lists")
    Observable<CarListsEntity> getCarLists(@Field("token") String token, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("index/cart/del")
    Observable<GeneralEntity> getDelCarGoods(@Field("token") String token, @Field("cart_id") String cartId);

    /**
     * num is posted as text, for example "3". The interface does not check that it is positive.
     */
    @FormUrlEncoded
    @POST("index/cart/updateNum")
    Observable<GeneralEntity> getUpdataNum(@Field("token") String token, @Field("user_id") String userId,
                                           @Field("cart_id") String cartId, @Field("num") String num);

    /**
     * Sends both cart_ids and the single-item goods_id/spec_id/num set, plus type. Whichever set a
     * caller leaves null is omitted from the body. address_id is sent here too, so the quote can
     * depend on the chosen address.
     */
    @FormUrlEncoded
    @POST("index/order/payPrice")
    Observable<PayPriceEntity> getPayPrice(@Field("token") String token, @Field("user_id") String userId,
                                           @Field("cart_ids") String cartIds, @Field("type") String type,
                                           @Field("goods_id") String goodsId, @Field("spec_id") String specId,
                                           @Field("num") String num, @Field("address_id") String addressId);

    /**
     * This eleven-argument getAddOrder posts to index/order/add and returns AddOrderEntity with
     * the new order_id. The five-argument overload below goes to index/jf/buyNow and returns only
     * GeneralEntity, so the argument count decides both the endpoint and whether an order id comes
     * back.
     */
    @FormUrlEncoded
    @POST("index/order/add")
    Observable<AddOrderEntity> getAddOrder(@Field("token") String token, @Field("user_id") String userId,
                                           @Field("address_id") String addressId, @Field("cart_ids") String cartIds,
                                           @Field("pay_code") String payCode, @Field("type") String type,
                                           @Field("goods_id") String goodsId, @Field("spec_id") String specId,
                                           @Field("num") String num, @Field("invite_code") String inviteCode,
                                           @Field("share_goods_id") String shareGoodsId);

    /**
     * Takes the order_id from AddOrderEntity.DataBean, so an order must be created before it can
     * be submitted here.
     */
    @FormUrlEncoded
    @POST("index/order/setPay")
    Observable<SetPayEntity> getSetPay(@Field("token") String token, @Field("user_id") String userId,
                                       @Field("order_id") String orderId);

    /**
     * Sends the same five fields as getJfAddOrder but to a different path. Its GeneralEntity reply
     * carries no order id.
     */
    @FormUrlEncoded
    @POST("index/jf/buyNow")
    Observable<GeneralEntity> getAddOrder(@Field("token") String token, @Field("address_id") String addressId,
                                          @Field("user_id") String userId, @Field("goods_id") String goodsId,
                                          @Field("num") String num);

    /**
     * The Wx variants, here and for levels, return PayOrderWxEntity, while the Alipay variants
     * return GeneralEntity. Switching pay method therefore means switching the reply type too.
     */
    @FormUrlEncoded
    @POST("index/pay/orderWx")
    Observable<PayOrderWxEntity> getPayOrderWx(@Field("token") String token, @Field("user_id") String userId,
                                               @Field("order_id") String orderId, @Field("pay_type") String payType);

    @FormUrlEncoded
    @POST("index/pay/orderAlipay")
    Observable<GeneralEntity> getPayOrderZfb(@Field("token") String token, @Field("user_id") String userId,
                                             @Field("order_id") String orderId, @Field("pay_type") String payType);

    /**
     * Pays for a level_id instead of an order_id; the other fields match the order payment calls.
     */
    @FormUrlEncoded
    @POST("index/pay/levelWx")
    Observable<PayOrderWxEntity> getPayOrderHyWx(@Field("token") String token, @Field("user_id") String userId,
                                                 @Field("level_id") String levelId, @Field("pay_type") String payType);

    @FormUrlEncoded
    @POST("index/pay/levelAlipay")
    Observable<GeneralEntity> getPayOrderHyZfb(@Field("token") String token, @Field("user_id") String userId,
                                               @Field("level_id") String levelId, @Field("pay_type") String payType);

    /**
     * page is an int, and Retrofit turns it into text, so page 3 is sent as page=3.
     */
    @FormUrlEncoded
    @POST("index/order/lists")
    Observable<OrderListsEntity> getOrderLists(@Field("token") String token, @Field("user_id") String userId,
                                               @Field("type") String type, @Field("page") int page);

    /**
     * Cancel, confirm and return all send the same token, user_id and order_id triple and differ
     * only by path.
     */
    @FormUrlEncoded
    @POST("index/order/cancel")
    Observable<GeneralEntity> getCancelOrder(@Field("token") String token, @Field("user_id") String userId,
                                             @Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("index/order/confirm")
    Observable<GeneralEntity> getConfirmOrder(@Field("token") String token, @Field("user_id") String userId,
                                              @Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("index/order/return")
    Observable<GeneralEntity> getReturnOrder(@Field("token") String token, @Field("user_id") String userId,
                                             @Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("index/order/detail")
    Observable<OrderDetailEntity> getOrderDetail(@Field("token") String token, @Field("order_id") String orderId);

    /**
     * Sends eleven fields. The three ranks are Strings sent as given, and img is one String, so
     * several images would have to be packed into that value by the caller.
     */
    @FormUrlEncoded
    @POST("index/comment/add")
    Observable<GeneralEntity> getAddComment(@Field("token") String token, @Field("order_id") String orderId,
                                            @Field("goods_id") String goodsId, @Field("user_id") String userId,
                                            @Field("goods_rank") String goodsRank, @Field("deliver_rank") String deliverRank,
                                            @Field("service_rank") String serviceRank, @Field("content") String content,
                                            @Field("deliver_content") String deliverContent,
                                            @Field("service_content") String serviceContent, @Field("img") String img);

    /**
     * The two-argument getAddressLists reads the list. The ten-argument overload below adds an
     * address to index/address/add, so the argument count picks read or write.
     */
    @FormUrlEncoded
    @POST("index/address/lists")
    Observable<AddressListsEntity> getAddressLists(@Field("token") String token, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("index/address/del")
    Observable<GeneralEntity> getAddressDel(@Field("token") String token, @Field("user_id") String userId,
                                            @Field("address_id") String addressId);

    @FormUrlEncoded
    @POST("index/address/add")
    Observable<GeneralEntity> getAddressLists(@Field("token") String token, @Field("user_id") String userId,
                                              @Field("consignee") String consignee, @Field("mobile") String mobile,
                                              @Field("province") String province, @Field("city") String city,
                                              @Field("district") String district, @Field("town") String town,
                                              @Field("address") String address, @Field("is_default") String isDefault);

    /**
     * Unlike the add call, editing sends no user_id. The address is picked by address_id alone,
     * with token.
     */
    @FormUrlEncoded
    @POST("index/address/edit")
    Observable<GeneralEntity> getAddressEdit(@Field("token") String token, @Field("address_id") String addressId,
                                             @Field("consignee") String consignee, @Field("mobile") String mobile,
                                             @Field("province") String province, @Field("city") String city,
                                             @Field("district") String district, @Field("town") String town,
                                             @Field("address") String address, @Field("is_default") String isDefault);

    /**
     * This one-argument getGoodLists overload lists the jf goods by page, with no token.
     */
    @FormUrlEncoded
    @POST("index/jf/goodsLists")
    Observable<GoodsListsEntity> getGoodLists(@Field("page") String page);

    @FormUrlEncoded
    @POST("index/jf/goodsDetails")
    Observable<GoodDetailsEntity> getGoodDetails(@Field("goods_id") String goodsId);

    /**
     * Returns AddOrderEntity, so this jf order call gives back an order_id that getSetPays can
     * then take.
     */
    @FormUrlEncoded
    @POST("index/jf/addOrder")
    Observable<AddOrderEntity> getJfAddOrder(@Field("token") String token, @Field("address_id") String addressId,
                                             @Field("user_id") String userId, @Field("goods_id") String goodsId,
                                             @Field("num") String num);

    /**
     * Reuses AddOrderEntity as its reply type instead of SetPayEntity, which getSetPay uses.
     */
    @FormUrlEncoded
    @POST("index/jf/payOrder")
    Observable<AddOrderEntity> getSetPays(@Field("token") String token, @Field("user_id") String userId,
                                          @Field("order_id") String orderId);

    /**
     * page is an int, like getOrderLists; type and page are sent as separate keys.
     */
    @FormUrlEncoded
    @POST("index/jf/orderLists")
    Observable<JfOrderListsEntity> getJfOrderLists(@Field("token") String token, @Field("user_id") String userId,
                                                   @Field("type") String type, @Field("page") int page);

    @FormUrlEncoded
    @POST("index/jf/confirmOrder")
    Observable<GeneralEntity> getJfConfirmOrder(@Field("token") String token, @Field("user_id") String userId,
                                                @Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("index/jf/cancelOrder")
    Observable<GeneralEntity> getJfCancelOrder(@Field("token") String token, @Field("user_id") String userId,
                                               @Field("order_id") String orderId);

    /**
     * Lists levels with only a token. getHyInfo then takes one level_id, which getPayOrderHyWx and
     * getPayOrderHyZfb also send.
     */
    @FormUrlEncoded
    @POST("index/level/lists")
    Observable<HyIndexEntity> getHyIndex(@Field("token") String token);

    @FormUrlEncoded
    @POST("index/level/details")
    Observable<HyInfoEntity> getHyInfo(@Field("token") String token, @Field("level_id") String levelId);

    @FormUrlEncoded
    @POST("index/wallet/moneyLog")
    Observable<MoneyLogEntity> getMoneyLog(@Field("token") String token, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("index/wallet/commission")
    Observable<CommissionEntity> getCommission(@Field("token") String token, @Field("user_id") String userId);

    /**
     * level is sent as text; the interface does not limit it to any set of values.
     */
    @FormUrlEncoded
    @POST("index/distribut/myUsers")
    Observable<MyUsersBean> getMyUsers(@Field("token") String token, @Field("user_id") String userId,
                                       @Field("level") String level);

    /**
     * start_time and end_time are sent exactly as given, so their format is set by the caller.
     */
    @FormUrlEncoded
    @POST("index/distribut/salesOrder")
    Observable<SalesOrderBean> getSalesOrder(@Field("token") String token, @Field("user_id") String userId,
                                             @Field("start_time") String startTime, @Field("end_time") String endTime,
                                             @Field("page") String page, @Field("type") String type);

    /**
     * money is a String sent as typed, so "10.5" and "10.50" reach the server as different text.
     */
    @FormUrlEncoded
    @POST("index/wallet/withdraw")
    Observable<GeneralEntity> getWithdrawals(@Field("token") String token, @Field("user_id") String userId,
                                             @Field("money") String money, @Field("pay_type") String payType,
                                             @Field("realname") String realname, @Field("account") String account);

    @FormUrlEncoded
    @POST("index/wallet/withdrawLog")
    Observable<WithdrawalsLogEntity> getWithdrawalsLog(@Field("token") String token, @Field("user_id") String userId);

    /**
     * With keywords null only page is sent, because Retrofit omits null fields.
     */
    @FormUrlEncoded
    @POST("index/info/lists")
    Observable<InfoListsEntity> getInfoLists(@Field("page") String page, @Field("keywords") String keywords);

    @FormUrlEncoded
    @POST("index/info/details")
    Observable<InfoEntity> getInfo(@Field("info_id") String infoId);

    /**
     * Sends eleven fields, with the address split into the same province, city, district, town and
     * address keys that the address calls use.
     */
    @FormUrlEncoded
    @POST("index/info/add")
    Observable<GeneralEntity> getAddInfo(@Field("token") String token, @Field("user_id") String userId,
                                         @Field("title") String title, @Field("content") String content,
                                         @Field("name") String name, @Field("mobile") String mobile,
                                         @Field("province") String province, @Field("city") String city,
                                         @Field("district") String district, @Field("town") String town,
                                         @Field("address") String address);
}
