package com.huawei.hms.videoeditor.ui.support;

/** Интерфейс IntCallback определяет методы, которые могут быть использованы
 *  для обработки событий в вашем приложении.
 */
public interface IntCallback {

    /**
     * Receives the chosen position. The interface itself sets no range on it.
     */
    void onIndexSelected(int position);
}
