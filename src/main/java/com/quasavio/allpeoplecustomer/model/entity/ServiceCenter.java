/*
 * The service-center reply read by Gson: one hotline object and a list of question and answer
 * pairs, each held in a nested static class so Gson can build it without an outer instance.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.util.List;

/**
 * The service center: the hotline with its remark, and the common questions.
 */
public class ServiceCenter {
    private HotlineBean customer_service_hotline;
    /**
     * Null if the reply has no list key.
     */
    private List<ListBean> list;

    public HotlineBean getCustomer_service_hotline() {
        return customer_service_hotline;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class HotlineBean {
        private String value;
        private String remark;

        public String getValue() {
            return value;
        }

        public String getRemark() {
            return remark;
        }
    }

    public static class ListBean {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
