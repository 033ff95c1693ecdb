/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface that Retrofit turns into POST
 * requests at runtime. Each method has the Java shape of a Kotlin suspend function: the trailing
 * Continuation receives the result, and the Object return is either that value or the coroutine
 * suspension marker, so callers are Kotlin coroutines. Most endpoints send a JsonObject body and
 * yield a Response around a typed model, which keeps the HTTP status and error body rather than
 * throwing on a non-2xx code. Relative paths resolve against the Retrofit instance's base URL. A
 * few methods take a full URL or a path segment at call time instead.
 */
package api;

import com.drarevio.user.model.AddLeadResult;
import com.drarevio.user.model.ApiResponse;
import com.drarevio.user.model.AppUpdateResult;
import com.drarevio.user.model.CartDetailResult;
import com.drarevio.user.model.CheckWishResult;
import com.drarevio.user.model.CreateOrderResult;
import com.drarevio.user.model.DashResult;
import com.drarevio.user.model.DocFIleResponse;
import com.drarevio.user.model.HistoryResult;
import com.drarevio.user.model.HomeResult;
import com.drarevio.user.model.LicPaymentUpdate;
import com.drarevio.user.model.LoginResult;
import com.drarevio.user.model.MessageRead;
import com.drarevio.user.model.OfferResult;
import com.drarevio.user.model.OrderActivityResult;
import com.drarevio.user.model.OrderDetailResult;
import com.drarevio.user.model.OrderDocuResult;
import com.drarevio.user.model.OrderResult;
import com.drarevio.user.model.OrderStatusResult;
import com.drarevio.user.model.ProductInfoResult;
import com.drarevio.user.model.ProductsResult;
import com.drarevio.user.model.PushNotiResult;
import com.drarevio.user.model.RecentOrderResult;
import com.drarevio.user.model.RechargeServiceResult;
import com.drarevio.user.model.SelectType;
import com.drarevio.user.model.ServiceResult;
import com.drarevio.user.model.SrmResult;
import com.drarevio.user.model.TicketResult;
import com.drarevio.user.model.TicketsResult;
import com.drarevio.user.model.UpdateBBPSPayment;
import com.drarevio.user.model.UserResult;
import com.drarevio.user.model.WishResult;
import com.drarevio.user.model.bbps.BillerDetailsResult;
import com.drarevio.user.model.bbps.BillerFetch;
import com.drarevio.user.model.bbps.BillingInfoResult;
import com.drarevio.user.model.bbps.DthOperatorResult;
import com.drarevio.user.model.bbps.MobilePlansResult;
import com.drarevio.user.model.bbps.PaymentRequest;
import com.drarevio.user.model.bbps.StringArray;
import com.drarevio.user.model.insurance.CreateInsuranceResult;
import com.drarevio.user.model.insurance.FetchInsurance;
import com.drarevio.user.model.insurance.InsurancePayment;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiService {
   /**
    * Bodies typed as JsonObject are serialized by the converter the Retrofit instance is built with; the
    * same converter parses each response type.
    */
   @POST("partnerportal/customeruser/orderactivity")
   Object getOrderActivity(@Body JsonObject params, Continuation<? super Response<OrderActivityResult>> callback);

   @POST("partnerportal/customeruser/accountingproducts")
   Object getAccountingProducts(@Body JsonObject params, Continuation<? super Response<ServiceResult>> callback);

   /**
    * The body is whatever JsonObject the caller builds; the interface fixes only the path and the
    * UpdateBBPSPayment response shape, so field names must match what the server expects.
    */
   @POST("partnerportal/ave_bbps_service/updateBBPSPayment")
   Object updateBbpsPayment(@Body JsonObject params, Continuation<? super Response<UpdateBBPSPayment>> callback);

   @POST("partnerportal/customeruser/custom_order_payment")
   Object payCustomOrder(@Body JsonObject params, Continuation<? super Response<AddLeadResult>> callback);

   @POST("partnerportal/customeruser/orderuploaddocument")
   @Multipart
   Object uploadOrderDocument(@Part("uid") RequestBody uid, @Part("orderid") RequestBody orderid, @Part("documenttype") RequestBody documenttype, @Part MultipartBody.Part file, Continuation<? super Response<com.drarevio.user.model.DocFIleResponse>> callback);

   @POST("partnerportal/customeruser/orderquerycreate")
   Object createOrderQuery(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST
   Object postToUrl(@Url String url, @Body JsonObject params, Continuation<? super Response<JsonObject>> callback);

   @POST("partnerportal/ticketsystem/replyticket")
   Object replyTicket(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/ave_bbps_service/getPlansDetail")
   Object getMobilePlansDetail(@Body JsonObject params, Continuation<? super Response<MobilePlansResult>> callback);

   @POST("partnerportal/applogin/getAdroidAppUpdate")
   Object getAppUpdate(@Body JsonObject params, Continuation<? super Response<com.drarevio.user.model.AppUpdateResult>> callback);

   @POST("partnerportal/customeruser/all_bbps_service")
   Object getRechargeServices(@Body JsonObject params, Continuation<? super Response<com.drarevio.user.model.RechargeServiceResult>> callback);

   @POST("partnerportal/customeruser/custom_quote_order")
   Object createCustomQuoteOrder(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/customeruser/updatekycnumber")
   Object updateKycNumber(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/customeruser/updateprofile")
   Object updateProfile(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   /**
    * Shares the CheckWishResult response type with checkProductWishlist, which posts to a
    * different path.
    */
   @POST("partnerportal/customeruser/getwishlistproduct")
   Object getWishlistProduct(@Body JsonObject params, Continuation<? super Response<CheckWishResult>> callback);

   @POST("partnerportal/customeruser/cartdetail")
   Object getCartDetail(@Body JsonObject params, Continuation<? super Response<CartDetailResult>> callback);

   @POST("partnerportal/ticketsystem/ticketlist")
   Object getTicketList(@Body JsonObject params, Continuation<? super Response<TicketsResult>> callback);

   @POST("partnerportal/customeruser/app_rating")
   Object submitAppRating(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   /**
    * Takes a PaymentRequest object instead of JsonObject params; the converter serializes its fields as
    * the request body.
    */
   @POST("partnerportal/ave_bbps_service/initiateBillFetch")
   Object initiateBillFetch(@Body PaymentRequest paymentRequest, Continuation<? super Response<BillerFetch>> callback);

   @POST("partnerportal/customeruser/allproductservice")
   Object getAllProductServices(@Body JsonObject params, Continuation<? super Response<ProductsResult>> callback);

   @POST("partnerportal/ticketsystem/createticket")
   Object createTicket(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/customeruser/servicereport")
   Object getServiceReport(@Body JsonObject params, Continuation<? super Response<HistoryResult>> callback);

   @POST("partnerportal/customeruser/deletewishlist")
   Object deleteWishlistItem(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   /**
    * The circle list is parsed into StringArray rather than a raw JsonObject.
    */
   @POST("partnerportal/ave_bbps_service/circleList")
   Object getCircleList(@Body JsonObject params, Continuation<? super Response<StringArray>> callback);

   @POST("partnerportal/customeruser/uploadprofileimg")
   Object uploadProfileImage(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/customeruser/userprofile")
   Object getUserProfile(@Body JsonObject params, Continuation<? super Response<UserResult>> callback);

   @POST("partnerportal/customeruser/recentorderdetail")
   Object getRecentOrderDetail(@Body JsonObject params, Continuation<? super Response<RecentOrderResult>> callback);

   @POST("partnerportal/customeruser/dashboardcount")
   Object getDashboardCount(@Body JsonObject params, Continuation<? super Response<DashResult>> callback);

   @POST("partnerportal/customeruser/orderdetail")
   Object getOrderDetail(@Body JsonObject params, Continuation<? super Response<OrderDetailResult>> callback);

   /**
    * Returns an untyped JsonObject, like verifyCustomerOtp, customer support and pin location. Any
    * change to the server's field names surfaces only where callers read them.
    */
   @POST("partnerportal/customerlogin/registercustomer")
   Object registerCustomer(@Body JsonObject params, Continuation<? super Response<JsonObject>> callback);

   /**
    * The end value is substituted after customeruser/ and URL-encoded by default. A value
    * containing a slash is therefore sent as %2F instead of adding a path level. Every endpoint
    * chosen this way must answer in the ProductInfoResult shape.
    */
   @POST("partnerportal/customeruser/{end}")
   Object fetchProductInfo(@Path("end") String end, @Body JsonObject params, Continuation<? super Response<ProductInfoResult>> callback);

   @POST("partnerportal/customeruser/srmdetail")
   Object getSrmDetail(@Body JsonObject params, Continuation<? super Response<SrmResult>> callback);

   @POST("partnerportal/customeruser/orderlist")
   Object getOrderList(@Body JsonObject params, Continuation<? super Response<OrderResult>> callback);

   /**
    * Works like postToUrl, taking the full target at call time, but parses the reply into
    * BillingInfoResult.
    */
   @POST
   Object fetchBillingInfo(@Url String url, @Body JsonObject params, Continuation<? super Response<BillingInfoResult>> callback);

   @POST("partnerportal/customeruser/orderpayment")
   Object payOrder(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/ticketsystem/tickettype")
   Object getTicketTypes(@Body JsonObject params, Continuation<? super Response<SelectType>> callback);

   @POST("partnerportal/customeruser/offer_enquiry")
   Object submitOfferEnquiry(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/customeruser/offerimage")
   Object getOfferImage(@Body JsonObject params, Continuation<? super Response<OfferResult>> callback);

   @POST("partnerportal/customeruser/pushnotificationread")
   Object markPushNotificationRead(@Body JsonObject params, Continuation<? super Response<MessageRead>> callback);

   @POST("partnerportal/customeruser/updateshopid")
   Object updateShopId(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/customeruser/pushnotification")
   Object getPushNotifications(@Body JsonObject params, Continuation<? super Response<PushNotiResult>> callback);

   @POST("partnerportal/customerlogin/verifycustomerOTP")
   Object verifyCustomerOtp(@Body JsonObject params, Continuation<? super Response<JsonObject>> callback);

   @POST("partnerportal/ticketsystem/ticketdetail")
   Object getTicketDetail(@Body JsonObject params, Continuation<? super Response<TicketResult>> callback);

   /**
    * Sends the same PaymentRequest body as initiateBillFetch to an endpoint chosen at call time
    * under ave_bbps_service. Whichever endpoint is chosen, the reply is parsed as
    * CreateInsuranceResult.
    */
   @POST("partnerportal/ave_bbps_service/{end}")
   Object postBbpsRequest(@Path("end") String end, @Body PaymentRequest paymentRequest, Continuation<? super Response<CreateInsuranceResult>> callback);

   @POST("partnerportal/ave_bbps_service/getBillerDetail")
   Object getBillerDetail(@Body JsonObject params, Continuation<? super Response<BillerDetailsResult>> callback);

   @POST("partnerportal/customeruser/feedback")
   Object submitFeedback(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/customeruser/updateemail")
   Object updateEmail(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/customeruser/orderactivitycreate")
   Object createOrderActivity(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   @POST("partnerportal/customeruser/orderstatus")
   Object getOrderStatus(@Body JsonObject params, Continuation<? super Response<OrderStatusResult>> callback);

   @POST("partnerportal/customeruser/recentproducts")
   Object getRecentProducts(@Body JsonObject params, Continuation<? super Response<HomeResult>> callback);

   /**
    * Unlike verifyCustomerOtp, this login check parses its reply into the typed LoginResult.
    */
   @POST("partnerportal/customerlogin/verifycustomeruser")
   Object verifyCustomerUser(@Body JsonObject params, Continuation<? super Response<LoginResult>> callback);

   @POST("partnerportal/customeruser/customersupport")
   Object getCustomerSupport(@Body JsonObject params, Continuation<? super Response<JsonObject>> callback);

   @POST("partnerportal/customeruser/productwishlist")
   Object checkProductWishlist(@Body JsonObject params, Continuation<? super Response<com.drarevio.user.model.CheckWishResult>> callback);

   @POST("partnerportal/ave_bbps_service/getOperators")
   Object getDthOperators(@Body JsonObject params, Continuation<? super Response<DthOperatorResult>> callback);

   /**
    * This path sits under mainapi rather than partnerportal, yet it still resolves against the
    * same base URL. The body is a serialized InsurancePayment object, and the reply shares
    * CreateInsuranceResult with postBbpsRequest.
    */
   @POST("mainapi/ps_lic_service/licpaybill")
   Object payLicBill(@Body InsurancePayment insurancePayment, Continuation<? super Response<CreateInsuranceResult>> callback);

   @POST("mainapi/ps_lic_service/licpaymentupdate")
   Object updateLicPayment(@Body JsonObject params, Continuation<? super Response<com.drarevio.user.model.LicPaymentUpdate>> callback);

   @POST("partnerportal/customeruser/refercustomer")
   Object referCustomer(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);

   /**
    * The bill fetch under mainapi takes a JsonObject body, while the matching payment call takes
    * an InsurancePayment object.
    */
   @POST("mainapi/ps_lic_service/fetchlicbill")
   Object fetchLicBill(@Body JsonObject params, Continuation<? super Response<FetchInsurance>> callback);

   @POST("partnerportal/customeruser/wishlist")
   Object getWishlist(@Body JsonObject params, Continuation<? super Response<WishResult>> callback);

   @POST("partnerportal/customeruser/orderdocument")
   Object getOrderDocuments(@Body JsonObject params, Continuation<? super Response<OrderDocuResult>> callback);

   @POST("partnerportal/customeruser/getPinLocation")
   Object getPinLocation(@Body JsonObject params, Continuation<? super Response<JsonObject>> callback);

   @POST("partnerportal/customeruser/orderpurchase")
   Object purchaseOrder(@Body JsonObject params, Continuation<? super Response<CreateOrderResult>> callback);

   @POST("partnerportal/customeruser/delete_orderdocument")
   Object deleteOrderDocument(@Body JsonObject params, Continuation<? super Response<ApiResponse>> callback);
}
