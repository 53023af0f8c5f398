/*
 * Groups system settings into nested value classes: the deposit, the balance and payment-method
 * lists, share and event data, reference links, service fields and cycling rules, all held as
 * strings.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;
import java.util.List;

public class SystemInfoBean implements IBean, Serializable {
    public String deposit;
    /**
     * The top-level fields and the fields of BalanceBean, PaymentMethodBean and Reference_Url have
     * no defaults and stay null until they are filled.
     */
    public List<BalanceBean> balance;
    public List<PaymentMethodBean> payment_method;
    public ShareBean share;
    public EventBean event;
    public Reference_Url reference_url;
    public Service service;
    public Cycling cycling;

    public static class BalanceBean{
        public String pay;
        public String gift;
    }
    public static class PaymentMethodBean{
        public String data;
        public String code;
        public String name;
    }
    public static class Reference_Url{
        public String agreement_reg;
        public String agreement_recharge;
        public String agreement_deposit;
        public String guide;
        public String warn;
        public String about;
    }
    public static class Service{
        /**
         * Service and Cycling fields default to "", so they read as empty rather than null.
         */
        public String qq = "";
        public String mp = "";
    }
    public static class Cycling{
        public String price = "";
        public String min_time = "";
        public String min_balance = "";
        public String max_amount = "";
        public String free = "";
        public String no_deposit = "";
    }
}
