/*
 * One page of orders plus BaseGroup paging counters; the list starts empty, not null.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderGroupBean extends BaseGroup implements IBean, Serializable {
    public List<OrderBean> list = new ArrayList<>();
}
