package m0;

import androidx.annotation.NonNull;

import g0.i_2;

/**
 * Stand-in for SmartRefreshLayout's refresh and load-more listener: a loads more, b refreshes.
 */
public interface b_2 {
    void a(@NonNull i_2 refreshLayout);

    void b(@NonNull i_2 refreshLayout);
}
