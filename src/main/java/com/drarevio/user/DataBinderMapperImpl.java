/*
 * Maps inflated layout roots to their binding classes for the androidx data binding runtime. A
 * static table turns each R.layout id into a local number from 1 to 96. getDataBinder looks up the
 * layout id and requires a tag on the root view. It then picks one of two switch blocks by that
 * number and builds the binding only when the tag equals that layout's "layout/<name>_0" string,
 * throwing otherwise. Layout ids missing from the table yield null, and collectDependencies
 * supplies the androidx base-adapters mapper; the array overload, getLayoutId and
 * convertBrIdToString resolve nothing and return null or 0.
 */
package com.drarevio.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import util.MessageBuilder;

import app.binding.CountImageBinding;
import app.binding.RecyclerBindingImpl;
import app.binding.NameItemBinding;
import app.binding.ItemNameCountBinding;
import app.binding.BillDetailsBinding2;
import app.binding.BillDetailsBinding;
import app.binding.BillerSearchBinding;
import app.binding.ShopFormBinding;
import app.binding.RecyclerBinding;
import app.binding.ClickableItemBindingImpl;
import app.binding.MessageItemBinding;
import app.binding.EditTextBinding;
import app.binding.BillingBinding;
import app.binding.KycBinding;
import app.binding.ChangePasswordBinding;
import app.binding.ChatItemBinding;
import app.binding.CheckoutBinding;
import app.binding.HomeBindingImpl;
import app.binding.BackImageBinding;
import app.binding.SubscriberBinding;
import app.binding.WebPageBinding;
import app.binding.EditNameBinding;
import app.binding.PasswordFormBinding;
import app.binding.TicketFormBinding;
import app.binding.CropImageBinding;
import app.binding.RecyclerSheetBinding;
import app.binding.CornerNameImageBinding;
import app.binding.LinearNameBinding;
import app.binding.DocumentListBinding;
import app.binding.DroupItemBinding;
import app.binding.ItemImageNameBinding;
import app.binding.ButtonLayoutBindingImpl;
import app.binding.FeedbackBinding;
import app.binding.ProgressItemBinding;
import app.binding.CategoryStatusBinding;
import app.binding.ServiceItemBinding2;
import app.binding.NameImageItemBinding;
import app.binding.HomeBinding;
import app.binding.UserItemBinding;
import app.binding.ShapeImageBinding2;
import app.binding.LinearImageNameBinding;
import app.binding.LiveItemBinding;
import app.binding.FetchAccountBinding;
import app.binding.PayDueBinding;
import app.binding.ProfileEditBindingImpl;
import app.binding.ProductDetailBinding;
import app.binding.LoginBinding;
import app.binding.MainBinding;
import app.binding.ChatActivityBinding;
import app.binding.TabsPagerBinding;
import app.binding.ProfileEditBinding2;
import app.binding.NavigationDrawerBinding;
import app.binding.OrderStatusBinding;
import app.binding.MessageListBinding;
import app.binding.ConfirmBinding;
import app.binding.ImageNameItemBinding;
import app.binding.SupportContactsBinding;
import app.binding.ServiceAmountBindingImpl;
import app.binding.PlanDetailBinding;
import app.binding.ImageItemBinding;
import app.binding.WebPageBinding2;
import app.binding.RecyclerListBinding3;
import app.binding.OrderItemBinding;
import app.binding.MenuFragmentBinding;
import app.binding.DeliveryMessageBinding;
import app.binding.OrderDetailBinding;
import app.binding.RequirementBinding;
import app.binding.NameItemBinding2;
import app.binding.PinVerifyBindingImpl;
import app.binding.ImageOnlyBindingImpl;
import app.binding.SelectableItemBinding;
import app.binding.EnquiryFormBinding;
import app.binding.ProfileBinding;
import app.binding.CardItemBinding;
import app.binding.TicketItemBinding;
import app.binding.QuestionBinding;
import app.binding.DescriptionFormBinding;
import app.binding.ListTitleBinding;
import app.binding.OrderItemBinding2;
import app.binding.SubscriberItemBinding;
import app.binding.ImageNameItem2Binding;
import app.binding.SupportBindingImpl;
import app.binding.RecyclerListBinding;
import app.binding.CountNameBinding;
import app.binding.SearchBinding;
import app.binding.ImageOnlyBinding2;
import app.binding.VersionInfoBinding;
import app.binding.SrmInfoBinding;
import app.binding.SingleNameBinding;
import app.binding.NameImageBinding;
import app.binding.TicketDetailBinding;
import app.binding.ListBinding;
import app.binding.ChatMessageBinding;
import app.binding.WebViewBinding;
import app.binding.ServiceItemBindingImpl;
import app.binding.RecyclerListBinding2;

/**
 * Each of the 96 LAYOUT_ constants below plays two roles: it is a value stored in
 * INTERNAL_LAYOUT_ID_LOOKUP and a case label in getDataBinder. Adding a layout therefore takes
 * three matching edits: a new constant, a put in the static block, and a case in the switch for
 * the block its number falls into. The numbers follow the alphabetical order of the layout names,
 * so keeping that order means renumbering later constants, which can move an existing case from
 * one block to the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "layout not handled here". A constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACCOUNTINFO = 1;

  private static final int LAYOUT_ACCOUNTSERVICES = 2;

  private static final int LAYOUT_ACCOUNTSERVICESADAPTER = 3;

  private static final int LAYOUT_ADMINCHATADAPTER = 4;

  private static final int LAYOUT_BILLOPERATORS = 5;

  private static final int LAYOUT_BILLPAYMENT = 6;

  private static final int LAYOUT_BILLINGINFO = 7;

  private static final int LAYOUT_BILLINGINPUT = 8;

  private static final int LAYOUT_BILLINGNUMBER = 9;

  private static final int LAYOUT_BOTTOMADAPTER = 10;

  private static final int LAYOUT_BUSIDOCUMENT = 11;

  private static final int LAYOUT_CHANGEPASSWORD = 12;

  private static final int LAYOUT_CHATADAPTER = 13;

  private static final int LAYOUT_CHECKOUT = 14;

  private static final int LAYOUT_CHOOSEMOBILEOPERATOR = 15;

  private static final int LAYOUT_COMMING = 16;

  private static final int LAYOUT_CONTACTADAPTER = 17;

  private static final int LAYOUT_CONTENT = 18;

  private static final int LAYOUT_CREATENAME = 19;

  private static final int LAYOUT_CREATEPASSWORD = 20;

  private static final int LAYOUT_CREATETICKET = 21;

  private static final int LAYOUT_CROPIMAGEACTIVITY = 22;

  private static final int LAYOUT_DIALOGRECHARGELAYOUT = 23;

  private static final int LAYOUT_DOCADAPTER = 24;

  private static final int LAYOUT_DOCITEM = 25;

  private static final int LAYOUT_DOCUMENTCHECK = 26;

  private static final int LAYOUT_DROUPADAPTER = 27;

  private static final int LAYOUT_DTHOPERATORADAPTER = 28;

  private static final int LAYOUT_ERRORACTIVITY = 29;

  private static final int LAYOUT_FEEDBACK = 30;

  private static final int LAYOUT_FILEATTECHADAPTER = 31;

  private static final int LAYOUT_HISTORY = 32;

  private static final int LAYOUT_HISTORYADAPTER = 33;

  private static final int LAYOUT_HISTORYFILTERADAPTER = 34;

  private static final int LAYOUT_HOME = 35;

  private static final int LAYOUT_HOMEADAPTER = 36;

  private static final int LAYOUT_HOMESLIDERADAPTER = 37;

  private static final int LAYOUT_INSSERVICEADAPTER = 38;

  private static final int LAYOUT_INSURANCE = 39;

  private static final int LAYOUT_INSURANCEADAPTER = 40;

  private static final int LAYOUT_INSURANCEFETCH = 41;

  private static final int LAYOUT_INVITE = 42;

  private static final int LAYOUT_INVOICECREATE = 43;

  /**
   * Worked example: R.layout.login maps to 44, and (44 - 1) / 50 = 0, so its case lives in the
   * first switch.
   */
  private static final int LAYOUT_LOGIN = 44;

  private static final int LAYOUT_MAINACTIVITY = 45;

  private static final int LAYOUT_MANAGEORDER = 46;

  private static final int LAYOUT_MANAGEORDERACTIVITY = 47;

  private static final int LAYOUT_MASTERFRANAPPLY = 48;

  private static final int LAYOUT_MENU = 49;

  /**
   * 50 is the last number of block 0, because (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * its case sits in the first switch.
   */
  private static final int LAYOUT_MESSAGE = 50;

  /**
   * 51 opens block 1, because (51 - 1) / 50 = 1. This and every later constant must have its case
   * in the second switch. A case placed in the wrong switch is never reached, and the method
   * returns null for that layout.
   */
  private static final int LAYOUT_MESSAGEADAPTER = 51;

  private static final int LAYOUT_MOBILEBILLFETCH = 52;

  private static final int LAYOUT_MOBILEOPADAPTER = 53;

  private static final int LAYOUT_MOBILEOPERATORS = 54;

  private static final int LAYOUT_MOBILEPLANADAPTER = 55;

  private static final int LAYOUT_MOBILEPLANS = 56;

  private static final int LAYOUT_MOBILERECHARGEPAY = 57;

  private static final int LAYOUT_OFFERADAPTER = 58;

  private static final int LAYOUT_OFFERINFO = 59;

  private static final int LAYOUT_OFFERS = 60;

  private static final int LAYOUT_ORDER = 61;

  private static final int LAYOUT_ORDERADAPTER = 62;

  private static final int LAYOUT_ORDERDELIVERY = 63;

  private static final int LAYOUT_ORDERDETAILS = 64;

  private static final int LAYOUT_ORDERREQUIRMENT = 65;

  private static final int LAYOUT_ORDERTAB2ADAPTER = 66;

  private static final int LAYOUT_ORDERTABADAPTER = 67;

  private static final int LAYOUT_OTPVERIFY = 68;

  private static final int LAYOUT_PAYMENTS = 69;

  private static final int LAYOUT_PLANTITLEADAPTER = 70;

  private static final int LAYOUT_PRODUCTINFO = 71;

  private static final int LAYOUT_PROFILE = 72;

  private static final int LAYOUT_QUEADAPTER = 73;

  private static final int LAYOUT_QUERYADAPTER = 74;

  private static final int LAYOUT_QUES = 75;

  private static final int LAYOUT_RAISECOMPLAIN = 76;

  private static final int LAYOUT_RECENTORDER = 77;

  private static final int LAYOUT_RECENTORDERADAPTER = 78;

  private static final int LAYOUT_RECENTPAIDDTHADAPTER = 79;

  private static final int LAYOUT_RECHARGEADAPTER = 80;

  private static final int LAYOUT_RECHARGESERVICES = 81;

  private static final int LAYOUT_RECHARGESERVICESADAPTER = 82;

  private static final int LAYOUT_REQDOCADAPTER = 83;

  private static final int LAYOUT_SEARCH = 84;

  private static final int LAYOUT_SEARCHADAPTER = 85;

  private static final int LAYOUT_SLIDERDOTADAPTER = 86;

  private static final int LAYOUT_SPLASHACTIVITY = 87;

  private static final int LAYOUT_SRMINFO = 88;

  private static final int LAYOUT_STATEADAPTER = 89;

  private static final int LAYOUT_TICKETFILTERADAPTER = 90;

  private static final int LAYOUT_TICKETINFO = 91;

  private static final int LAYOUT_TICKETS = 92;

  private static final int LAYOUT_USERCHATADAPTER = 93;

  private static final int LAYOUT_WEBACTIVITY = 94;

  private static final int LAYOUT_WISHADAPTER = 95;

  /**
   * 96 is the highest number and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   * getDataBinder has switches only for blocks 0 and 1, which cover numbers 1 to 100. A number of
   * 101 or more gives block 2, which no branch handles, so the method would return null for it.
   */
  private static final int LAYOUT_WISHLIST = 96;

  /**
   * Keyed by the resource id from R.layout and valued by the local LAYOUT_ number. The capacity of
   * 96 equals the number of puts in the static block, so the table is sized for all of them from
   * the start. A layout id that was never put reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // These puts run once, during class initialization, before any getDataBinder call can read the
    // table. Their order does not affect lookups, because SparseIntArray keeps its keys sorted and
    // finds them by binary search. A repeated key would overwrite the earlier value rather than
    // add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info, LAYOUT_ACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_services, LAYOUT_ACCOUNTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_services_adapter, LAYOUT_ACCOUNTSERVICESADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_chat_adapter, LAYOUT_ADMINCHATADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_operators, LAYOUT_BILLOPERATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_payment, LAYOUT_BILLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_info, LAYOUT_BILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_input, LAYOUT_BILLINGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_number, LAYOUT_BILLINGNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_adapter, LAYOUT_BOTTOMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.busi_document, LAYOUT_BUSIDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_adapter, LAYOUT_CHATADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout, LAYOUT_CHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_mobile_operator, LAYOUT_CHOOSEMOBILEOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comming, LAYOUT_COMMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_adapter, LAYOUT_CONTACTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content, LAYOUT_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_name, LAYOUT_CREATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_password, LAYOUT_CREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_ticket, LAYOUT_CREATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_image_activity, LAYOUT_CROPIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_layout, LAYOUT_DIALOGRECHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_adapter, LAYOUT_DOCADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_item, LAYOUT_DOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_check, LAYOUT_DOCUMENTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.droup_adapter, LAYOUT_DROUPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_operator_adapter, LAYOUT_DTHOPERATORADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_activity, LAYOUT_ERRORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback, LAYOUT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_attech_adapter, LAYOUT_FILEATTECHADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history, LAYOUT_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_adapter, LAYOUT_HISTORYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_filter_adapter, LAYOUT_HISTORYFILTERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter, LAYOUT_HOMEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_slider_adapter, LAYOUT_HOMESLIDERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ins_service_adapter, LAYOUT_INSSERVICEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance, LAYOUT_INSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_adapter, LAYOUT_INSURANCEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_fetch, LAYOUT_INSURANCEFETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite, LAYOUT_INVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_create, LAYOUT_INVOICECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_order, LAYOUT_MANAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_order_activity, LAYOUT_MANAGEORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_fran_apply, LAYOUT_MASTERFRANAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu, LAYOUT_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message, LAYOUT_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_adapter, LAYOUT_MESSAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_bill_fetch, LAYOUT_MOBILEBILLFETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_op_adapter, LAYOUT_MOBILEOPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_operators, LAYOUT_MOBILEOPERATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_plan_adapter, LAYOUT_MOBILEPLANADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_plans, LAYOUT_MOBILEPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_recharge_pay, LAYOUT_MOBILERECHARGEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_adapter, LAYOUT_OFFERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_info, LAYOUT_OFFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers, LAYOUT_OFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order, LAYOUT_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_adapter, LAYOUT_ORDERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery, LAYOUT_ORDERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details, LAYOUT_ORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_requirment, LAYOUT_ORDERREQUIRMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tab2_adapter, LAYOUT_ORDERTAB2ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tab_adapter, LAYOUT_ORDERTABADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verify, LAYOUT_OTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payments, LAYOUT_PAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_title_adapter, LAYOUT_PLANTITLEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_info, LAYOUT_PRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile, LAYOUT_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.que_adapter, LAYOUT_QUEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.query_adapter, LAYOUT_QUERYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ques, LAYOUT_QUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_complain, LAYOUT_RAISECOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_order, LAYOUT_RECENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_order_adapter, LAYOUT_RECENTORDERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_paid_dth_adapter, LAYOUT_RECENTPAIDDTHADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_adapter, LAYOUT_RECHARGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_services, LAYOUT_RECHARGESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_services_adapter, LAYOUT_RECHARGESERVICESADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.req_doc_adapter, LAYOUT_REQDOCADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_adapter, LAYOUT_SEARCHADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_dot_adapter, LAYOUT_SLIDERDOTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.srm_info, LAYOUT_SRMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_adapter, LAYOUT_STATEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_filter_adapter, LAYOUT_TICKETFILTERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_info, LAYOUT_TICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tickets, LAYOUT_TICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_chat_adapter, LAYOUT_USERCHATADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity, LAYOUT_WEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_adapter, LAYOUT_WISHADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wishlist, LAYOUT_WISHLIST);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It translates layoutId to a
   * local number, requires a non-null tag on the view, chooses a switch by block and matches the
   * number's case. It then compares the tag with the one string that layout's root must carry. The
   * result is a new binding object, an exception for a null or unexpected tag, or null when
   * layoutId is not in the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.login gives 44 and R.layout.wishlist gives 96; a layout id that was
    // never put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known to this mapper reach the tag check. An unknown layout whose root has no tag
    // therefore returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // With no tag there is nothing for any case to compare, so the method throws a
      // RuntimeException here instead of returning null. This differs from the unknown-layout
      // path, which returns null without reading the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 covers numbers 1 to 50. Tracing LAYOUT_MESSAGE: (50 - 1) / 50 = 0, so it is
      // handled here. LAYOUT_MESSAGEADAPTER gives (51 - 1) / 50 = 1 and skips this switch.
      if(block == 0) {
        // Every case below returns or throws, so control never passes from one case to the next
        // even though no case has a break. The switch exits without a match only for numbers
        // outside 1 to 50.
        switch(localizedLayoutId) {
          case  LAYOUT_ACCOUNTINFO: {
            // The constant string is the receiver of equals, so a tag that is not a String simply
            // compares unequal and leads to the throw below, not to a ClassCastException. The
            // prefix, the layout name and the _0 suffix must match character for character. A tag
            // naming another resource folder for the same layout does not pass.
            if ("layout/account_info_0".equals(tag)) {
              // A new binding object is constructed on each call and nothing is cached, so two
              // calls for the same view produce two distinct bindings.
              return new ShopFormBinding(component, view);
            }
            // Reached when the tag is present but is not account_info's expected string, for
            // example when a view from a different layout is passed with account_info's id.
            // MessageBuilder.concat receives the fixed text and the received tag, so the exception
            // names both the layout and what was found.
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for account_info is invalid. Received: ", tag));
          }
          case  LAYOUT_ACCOUNTSERVICES: {
            if ("layout/account_services_0".equals(tag)) {
              return new RecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for account_services is invalid. Received: ", tag));
          }
          case  LAYOUT_ACCOUNTSERVICESADAPTER: {
            if ("layout/account_services_adapter_0".equals(tag)) {
              return new ClickableItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for account_services_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_ADMINCHATADAPTER: {
            if ("layout/admin_chat_adapter_0".equals(tag)) {
              return new MessageItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for admin_chat_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_BILLOPERATORS: {
            if ("layout/bill_operators_0".equals(tag)) {
              return new BillerSearchBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for bill_operators is invalid. Received: ", tag));
          }
          case  LAYOUT_BILLPAYMENT: {
            if ("layout/bill_payment_0".equals(tag)) {
              return new BillDetailsBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for bill_payment is invalid. Received: ", tag));
          }
          case  LAYOUT_BILLINGINFO: {
            if ("layout/billing_info_0".equals(tag)) {
              return new BillDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for billing_info is invalid. Received: ", tag));
          }
          case  LAYOUT_BILLINGINPUT: {
            if ("layout/billing_input_0".equals(tag)) {
              return new EditTextBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for billing_input is invalid. Received: ", tag));
          }
          case  LAYOUT_BILLINGNUMBER: {
            if ("layout/billing_number_0".equals(tag)) {
              return new BillingBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for billing_number is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMADAPTER: {
            if ("layout/bottom_adapter_0".equals(tag)) {
              return new CountImageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for bottom_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_BUSIDOCUMENT: {
            if ("layout/busi_document_0".equals(tag)) {
              return new KycBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for busi_document is invalid. Received: ", tag));
          }
          case  LAYOUT_CHANGEPASSWORD: {
            if ("layout/change_password_0".equals(tag)) {
              return new ChangePasswordBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for change_password is invalid. Received: ", tag));
          }
          case  LAYOUT_CHATADAPTER: {
            if ("layout/chat_adapter_0".equals(tag)) {
              return new ChatItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for chat_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_CHECKOUT: {
            if ("layout/checkout_0".equals(tag)) {
              return new CheckoutBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for checkout is invalid. Received: ", tag));
          }
          case  LAYOUT_CHOOSEMOBILEOPERATOR: {
            if ("layout/choose_mobile_operator_0".equals(tag)) {
              return new HomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for choose_mobile_operator is invalid. Received: ", tag));
          }
          case  LAYOUT_COMMING: {
            if ("layout/comming_0".equals(tag)) {
              return new BackImageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for comming is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTACTADAPTER: {
            if ("layout/contact_adapter_0".equals(tag)) {
              return new SubscriberBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for contact_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENT: {
            if ("layout/content_0".equals(tag)) {
              return new WebPageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for content is invalid. Received: ", tag));
          }
          case  LAYOUT_CREATENAME: {
            if ("layout/create_name_0".equals(tag)) {
              return new EditNameBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for create_name is invalid. Received: ", tag));
          }
          case  LAYOUT_CREATEPASSWORD: {
            if ("layout/create_password_0".equals(tag)) {
              return new PasswordFormBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for create_password is invalid. Received: ", tag));
          }
          case  LAYOUT_CREATETICKET: {
            if ("layout/create_ticket_0".equals(tag)) {
              return new TicketFormBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for create_ticket is invalid. Received: ", tag));
          }
          case  LAYOUT_CROPIMAGEACTIVITY: {
            if ("layout/crop_image_activity_0".equals(tag)) {
              return new CropImageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for crop_image_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGRECHARGELAYOUT: {
            if ("layout/dialog_recharge_layout_0".equals(tag)) {
              return new RecyclerSheetBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_recharge_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_DOCADAPTER: {
            if ("layout/doc_adapter_0".equals(tag)) {
              return new CornerNameImageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for doc_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_DOCITEM: {
            if ("layout/doc_item_0".equals(tag)) {
              return new LinearNameBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for doc_item is invalid. Received: ", tag));
          }
          case  LAYOUT_DOCUMENTCHECK: {
            if ("layout/document_check_0".equals(tag)) {
              return new DocumentListBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for document_check is invalid. Received: ", tag));
          }
          case  LAYOUT_DROUPADAPTER: {
            if ("layout/droup_adapter_0".equals(tag)) {
              return new DroupItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for droup_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_DTHOPERATORADAPTER: {
            if ("layout/dth_operator_adapter_0".equals(tag)) {
              return new ItemImageNameBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for dth_operator_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_ERRORACTIVITY: {
            if ("layout/error_activity_0".equals(tag)) {
              return new ButtonLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for error_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_FEEDBACK: {
            if ("layout/feedback_0".equals(tag)) {
              return new FeedbackBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for feedback is invalid. Received: ", tag));
          }
          case  LAYOUT_FILEATTECHADAPTER: {
            if ("layout/file_attech_adapter_0".equals(tag)) {
              return new ProgressItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for file_attech_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_HISTORY: {
            if ("layout/history_0".equals(tag)) {
              return new CategoryStatusBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for history is invalid. Received: ", tag));
          }
          case  LAYOUT_HISTORYADAPTER: {
            if ("layout/history_adapter_0".equals(tag)) {
              return new ServiceItemBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for history_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_HISTORYFILTERADAPTER: {
            if ("layout/history_filter_adapter_0".equals(tag)) {
              return new NameImageItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for history_filter_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_HOME: {
            if ("layout/home_0".equals(tag)) {
              return new HomeBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for home is invalid. Received: ", tag));
          }
          case  LAYOUT_HOMEADAPTER: {
            if ("layout/home_adapter_0".equals(tag)) {
              return new UserItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for home_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_HOMESLIDERADAPTER: {
            if ("layout/home_slider_adapter_0".equals(tag)) {
              return new ShapeImageBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for home_slider_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_INSSERVICEADAPTER: {
            if ("layout/ins_service_adapter_0".equals(tag)) {
              return new LinearImageNameBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for ins_service_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_INSURANCE: {
            if ("layout/insurance_0".equals(tag)) {
              return new FetchAccountBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for insurance is invalid. Received: ", tag));
          }
          case  LAYOUT_INSURANCEADAPTER: {
            if ("layout/insurance_adapter_0".equals(tag)) {
              return new LiveItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for insurance_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_INSURANCEFETCH: {
            if ("layout/insurance_fetch_0".equals(tag)) {
              return new PayDueBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for insurance_fetch is invalid. Received: ", tag));
          }
          case  LAYOUT_INVITE: {
            if ("layout/invite_0".equals(tag)) {
              return new ProfileEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for invite is invalid. Received: ", tag));
          }
          case  LAYOUT_INVOICECREATE: {
            if ("layout/invoice_create_0".equals(tag)) {
              return new ProductDetailBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for invoice_create is invalid. Received: ", tag));
          }
          case  LAYOUT_LOGIN: {
            if ("layout/login_0".equals(tag)) {
              return new LoginBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for login is invalid. Received: ", tag));
          }
          case  LAYOUT_MAINACTIVITY: {
            if ("layout/main_activity_0".equals(tag)) {
              return new MainBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for main_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_MANAGEORDER: {
            if ("layout/manage_order_0".equals(tag)) {
              return new TabsPagerBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for manage_order is invalid. Received: ", tag));
          }
          case  LAYOUT_MANAGEORDERACTIVITY: {
            if ("layout/manage_order_activity_0".equals(tag)) {
              return new ChatActivityBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for manage_order_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_MASTERFRANAPPLY: {
            if ("layout/master_fran_apply_0".equals(tag)) {
              return new ProfileEditBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for master_fran_apply is invalid. Received: ", tag));
          }
          // The menu layout is the drawer that main_activity includes; its ids are
          // NavigationDrawerBinding's.
          case  LAYOUT_MENU: {
            if ("layout/menu_0".equals(tag)) {
              return new NavigationDrawerBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for menu is invalid. Received: ", tag));
          }
          // LAYOUT_MESSAGE, number 50, is the last label in the first switch. Any number from 51
          // upward found no label above and continues to the block 1 test.
          case  LAYOUT_MESSAGE: {
            if ("layout/message_0".equals(tag)) {
              return new MessageListBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for message is invalid. Received: ", tag));
          }
        }
      }
      // This is a separate if rather than an else if. Every number from 1 to 50 has already
      // returned or thrown by this point, so only numbers 51 to 100 can reach this test with
      // effect.
      if(block == 1) {
        // Labels 51 to 96 are present. Numbers 97 to 100 would also select this block but have no
        // label, so they would fall through to the final return null.
        switch(localizedLayoutId) {
          // R.layout.message_adapter maps to 51, and (51 - 1) / 50 = 1, so its binding is created
          // here after the first switch was skipped.
          case  LAYOUT_MESSAGEADAPTER: {
            if ("layout/message_adapter_0".equals(tag)) {
              return new OrderStatusBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for message_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_MOBILEBILLFETCH: {
            if ("layout/mobile_bill_fetch_0".equals(tag)) {
              return new ConfirmBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for mobile_bill_fetch is invalid. Received: ", tag));
          }
          case  LAYOUT_MOBILEOPADAPTER: {
            if ("layout/mobile_op_adapter_0".equals(tag)) {
              return new ImageNameItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for mobile_op_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_MOBILEOPERATORS: {
            if ("layout/mobile_operators_0".equals(tag)) {
              return new SupportContactsBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for mobile_operators is invalid. Received: ", tag));
          }
          case  LAYOUT_MOBILEPLANADAPTER: {
            if ("layout/mobile_plan_adapter_0".equals(tag)) {
              return new ServiceAmountBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for mobile_plan_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_MOBILEPLANS: {
            if ("layout/mobile_plans_0".equals(tag)) {
              return new RecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for mobile_plans is invalid. Received: ", tag));
          }
          case  LAYOUT_MOBILERECHARGEPAY: {
            if ("layout/mobile_recharge_pay_0".equals(tag)) {
              return new PlanDetailBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for mobile_recharge_pay is invalid. Received: ", tag));
          }
          case  LAYOUT_OFFERADAPTER: {
            if ("layout/offer_adapter_0".equals(tag)) {
              return new ImageItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for offer_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_OFFERINFO: {
            if ("layout/offer_info_0".equals(tag)) {
              return new WebPageBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for offer_info is invalid. Received: ", tag));
          }
          case  LAYOUT_OFFERS: {
            if ("layout/offers_0".equals(tag)) {
              return new RecyclerListBinding3(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for offers is invalid. Received: ", tag));
          }
          case  LAYOUT_ORDER: {
            if ("layout/order_0".equals(tag)) {
              return new MenuFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for order is invalid. Received: ", tag));
          }
          case  LAYOUT_ORDERADAPTER: {
            if ("layout/order_adapter_0".equals(tag)) {
              return new OrderItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for order_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_ORDERDELIVERY: {
            if ("layout/order_delivery_0".equals(tag)) {
              return new DeliveryMessageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for order_delivery is invalid. Received: ", tag));
          }
          case  LAYOUT_ORDERDETAILS: {
            if ("layout/order_details_0".equals(tag)) {
              return new OrderDetailBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for order_details is invalid. Received: ", tag));
          }
          case  LAYOUT_ORDERREQUIRMENT: {
            if ("layout/order_requirment_0".equals(tag)) {
              return new RequirementBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for order_requirment is invalid. Received: ", tag));
          }
          case  LAYOUT_ORDERTAB2ADAPTER: {
            if ("layout/order_tab2_adapter_0".equals(tag)) {
              return new NameItemBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for order_tab2_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_ORDERTABADAPTER: {
            if ("layout/order_tab_adapter_0".equals(tag)) {
              return new ItemNameCountBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for order_tab_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_OTPVERIFY: {
            if ("layout/otp_verify_0".equals(tag)) {
              return new PinVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for otp_verify is invalid. Received: ", tag));
          }
          case  LAYOUT_PAYMENTS: {
            if ("layout/payments_0".equals(tag)) {
              return new ImageOnlyBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for payments is invalid. Received: ", tag));
          }
          case  LAYOUT_PLANTITLEADAPTER: {
            if ("layout/plan_title_adapter_0".equals(tag)) {
              return new SelectableItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for plan_title_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_PRODUCTINFO: {
            if ("layout/product_info_0".equals(tag)) {
              return new EnquiryFormBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for product_info is invalid. Received: ", tag));
          }
          case  LAYOUT_PROFILE: {
            if ("layout/profile_0".equals(tag)) {
              return new ProfileBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for profile is invalid. Received: ", tag));
          }
          case  LAYOUT_QUEADAPTER: {
            if ("layout/que_adapter_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for que_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_QUERYADAPTER: {
            if ("layout/query_adapter_0".equals(tag)) {
              return new TicketItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for query_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_QUES: {
            if ("layout/ques_0".equals(tag)) {
              return new QuestionBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for ques is invalid. Received: ", tag));
          }
          case  LAYOUT_RAISECOMPLAIN: {
            if ("layout/raise_complain_0".equals(tag)) {
              return new DescriptionFormBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for raise_complain is invalid. Received: ", tag));
          }
          case  LAYOUT_RECENTORDER: {
            if ("layout/recent_order_0".equals(tag)) {
              return new ListTitleBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for recent_order is invalid. Received: ", tag));
          }
          case  LAYOUT_RECENTORDERADAPTER: {
            if ("layout/recent_order_adapter_0".equals(tag)) {
              return new OrderItemBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for recent_order_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_RECENTPAIDDTHADAPTER: {
            if ("layout/recent_paid_dth_adapter_0".equals(tag)) {
              return new SubscriberItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for recent_paid_dth_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_RECHARGEADAPTER: {
            if ("layout/recharge_adapter_0".equals(tag)) {
              return new ImageNameItem2Binding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for recharge_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_RECHARGESERVICES: {
            if ("layout/recharge_services_0".equals(tag)) {
              return new SupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for recharge_services is invalid. Received: ", tag));
          }
          case  LAYOUT_RECHARGESERVICESADAPTER: {
            if ("layout/recharge_services_adapter_0".equals(tag)) {
              return new RecyclerListBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for recharge_services_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_REQDOCADAPTER: {
            if ("layout/req_doc_adapter_0".equals(tag)) {
              return new CountNameBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for req_doc_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_SEARCH: {
            if ("layout/search_0".equals(tag)) {
              return new SearchBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for search is invalid. Received: ", tag));
          }
          case  LAYOUT_SEARCHADAPTER: {
            if ("layout/search_adapter_0".equals(tag)) {
              return new NameItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for search_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_SLIDERDOTADAPTER: {
            if ("layout/slider_dot_adapter_0".equals(tag)) {
              return new ImageOnlyBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for slider_dot_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_SPLASHACTIVITY: {
            if ("layout/splash_activity_0".equals(tag)) {
              return new VersionInfoBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for splash_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_SRMINFO: {
            if ("layout/srm_info_0".equals(tag)) {
              return new SrmInfoBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for srm_info is invalid. Received: ", tag));
          }
          case  LAYOUT_STATEADAPTER: {
            if ("layout/state_adapter_0".equals(tag)) {
              return new SingleNameBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for state_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_TICKETFILTERADAPTER: {
            if ("layout/ticket_filter_adapter_0".equals(tag)) {
              return new NameImageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for ticket_filter_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_TICKETINFO: {
            if ("layout/ticket_info_0".equals(tag)) {
              return new TicketDetailBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for ticket_info is invalid. Received: ", tag));
          }
          case  LAYOUT_TICKETS: {
            if ("layout/tickets_0".equals(tag)) {
              return new ListBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for tickets is invalid. Received: ", tag));
          }
          case  LAYOUT_USERCHATADAPTER: {
            if ("layout/user_chat_adapter_0".equals(tag)) {
              return new ChatMessageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for user_chat_adapter is invalid. Received: ", tag));
          }
          case  LAYOUT_WEBACTIVITY: {
            if ("layout/web_activity_0".equals(tag)) {
              return new WebViewBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for web_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_WISHADAPTER: {
            if ("layout/wish_adapter_0".equals(tag)) {
              return new ServiceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for wish_adapter is invalid. Received: ", tag));
          }
          // Number 96, the highest, is also the last label. A layout that sorts after wishlist
          // would take 97, which still belongs in this same switch.
          case  LAYOUT_WISHLIST: {
            if ("layout/wishlist_0".equals(tag)) {
              return new RecyclerListBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for wishlist is invalid. Received: ", tag));
          }
        }
      }
    }
    // Reached when layoutId is not in the table, so get returned 0, or when a block has no label
    // for the number. In both cases null signals that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a root made of several views, passed as an array. It looks up layoutId and, for a
   * mapped id, checks that the first view has a tag, throwing a RuntimeException if not. No case
   * follows that check, so every input that passes it, and every unmapped id, returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, which also keeps the read of views[0] below
    // within bounds.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-absent rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns no binding object for any
    // of the 96 mapped layouts.
    return null;
  }

  /**
   * Tag-to-layout lookup used by DataBindingUtil.bind(View). This mapper keeps no table from
   * "layout/<name>_0" tags to layout ids, so every tag resolves to 0 (not a layout of this mapper).
   */
  @Override
  public int getLayoutId(String tag) {
    // Because every tag gives 0, a lookup by tag alone identifies none of this mapper's layouts.
    // That holds even for the layout/<name>_0 strings that getDataBinder accepts.
    return 0;
  }

  /**
   * There is no BR class in this app, so no variable id has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is null for every localId, including zero and negative values, and no lookup is
    // made.
    return null;
  }

  /**
   * Lists the other mappers that accompany this one. A new list is created on each call, so a
   * caller may keep or change the returned list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because it shares the simple name DataBinderMapperImpl with the
    // class being declared, so an import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
