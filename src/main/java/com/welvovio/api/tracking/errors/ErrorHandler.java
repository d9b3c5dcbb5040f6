package com.welvovio.api.tracking.errors;

import lombok.NonNull;

/**
 * Subclasses decide how a message reaches the user; checkResponseCode only picks the text.
 */
public abstract class ErrorHandler {
    /**
     * <b>400</b> Некорректно составлен запрос
     * <br>
     * <b>401</b> Неавторизованный запрос<br>
     * <b>403</b> Доступ к запрашиваемому ресурсу запрещен<br>
     * <b>404</b> Запрашиваемый ресурс не найден<br>
     * <b>405</b> Этот метод HTTP запрещен для запрашиваемого ресурса<br>
     * <b>406</b> Запрошенный тип контента не поддерживается ресурсом<br>
     * <b>410</b> Запрашиваемый ресурс больше недоступен по указанному адресу, и перенаправление на него не известно<br>
     * <b>418</b> I'm a teapot (шуточный "код ошибки")<br>
     * <b>429</b> Были отправлены слишком частые запросы, количество запросов в единицу времени пользователем превышено<br>
     * <b>500</b> Внутренняя ошибка сервиса<br>
     * <b>503</b> Сервис временно не доступен, возможно он на обслуживании и будет доступен позже
     */
    public final void checkResponseCode(String tag, int status, boolean silent) {
        // Only 400 to 503 is examined, so success, redirects and codes above 503 return silently.
        // Codes inside the range without a case, such as 402 or 502, fall to the default.
        if (status < 400 || status > 503) return;
        switch (status) {
            case 400:
                showErrorMessage(getMessageWithTag(tag, "400 Bad Request"));
                break;
            case 401:
                showErrorMessage(getMessageWithTag(tag, "401 Unauthorized"));
                break;
            case 403:
                showErrorMessage(getMessageWithTag(tag, "403 Forbidden"));
                break;
            case 404:
                // The silent flag suppresses only 404; every other error is shown regardless of
                // it.
                if (!silent)
                    showErrorMessage(getMessageWithTag(tag, "404 Not Found"));
                break;
            case 405:
                showErrorMessage(getMessageWithTag(tag, "405 Method Not Allowed"));
                break;
            case 406:
                showErrorMessage(getMessageWithTag(tag, "406 Not Acceptable"));
                break;
            case 410:
                showErrorMessage(getMessageWithTag(tag, "410 Gone"));
                break;
            case 418:
                showErrorMessage(getMessageWithTag(tag, "418 I'm a teapot"));
                break;
            case 429:
                showErrorMessage(getMessageWithTag(tag, "429 Too Many Requests"));
                break;
            case 500:
                showErrorMessage(getMessageWithTag(tag, "500 Internal Server Error"));
                break;
            case 503:
                showErrorMessage(getMessageWithTag(tag, "503 Service Unavailable"));
                break;
            default:
                showErrorMessage(getMessageWithTag(tag, "Unknown error: " + status));
                break;
        }
    }

    public abstract void onBrokenOAuth(String tag, boolean needUserRelogin);

    public abstract void showErrorMessage(String message);

    public final String getMessageWithTag(String tag, @NonNull String message) {
        return tag != null ? tag + ": " + message : message;
    }
}
