// Stand-in for kale CommonAdapter's kale.adapter.util.IAdapter: replaces an adapter's data.
package kale.adapter.util;

import java.util.List;

public interface IAdapter<T> {

    /**
     * 只换数据，刷新由调用方负责
     */
    void setData(List<T> data);
}
