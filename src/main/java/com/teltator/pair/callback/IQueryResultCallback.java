/*
 * Reports the outcome of a status query: an error as a message and description pair, or the parsed
 * QueryResultModel.
 */
package com.teltator.pair.callback;

import com.teltator.pair.model.QueryResultModel;

public interface IQueryResultCallback {
    void onError(String msg, String desc);

    void onSuccess(QueryResultModel result);
}
