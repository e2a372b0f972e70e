package com.bralalin.jc.http.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一分页数据结构: the same envelope as {@link HttpData}, whose data is one page
 * {"items": [...], "totalNumber": 25}; totalNumber counts items, not pages.
 */
public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {

    public static class ListBean<T> {

        /** 当前页数据 */
        private List<T> items;
        /** 总条数 */
        private int totalNumber;

        /**
         * Never null: a page without items gives an empty list.
         */
        public List<T> getItems() {
            if (items == null) {
                items = new ArrayList<>();
            }
            return items;
        }

        public int getTotalNumber() {
            return totalNumber;
        }
    }
}
