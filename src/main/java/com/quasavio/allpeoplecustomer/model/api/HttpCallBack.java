package com.quasavio.allpeoplecustomer.model.api;

/**
 * Takes HttpCent's answers on the main thread. dataBack gets the answer's data as JSON text under
 * the request code of the call; finishBack ends every call, answered or not.
 */
public interface HttpCallBack {
    void dataBack(Object data, int requestCode);

    void finishBack();
}
