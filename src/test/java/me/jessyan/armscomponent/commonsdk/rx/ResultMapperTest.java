/*
 * Checks the two mappers that turn a BaseResp envelope into an Observable, with plain JUnit and no
 * Android runtime. ResultMapper emits the envelope's target on success, and BooleanResultMapper
 * emits true. On failure, both emit a BaseException whose message and code the tests pin down.
 */
package me.jessyan.armscomponent.commonsdk.rx;

import static org.junit.Assert.assertEquals;

import io.reactivex.observers.TestObserver;

import me.jessyan.armscomponent.commonsdk.entity.BaseResp;

import org.junit.Test;

/** How the MVPArms request path unwraps the server's envelope. */
public class ResultMapperTest {

    @Test
    public void successHandsOnTheTarget() {
        // Arguments as used here: success flag, code, message, error message, target; the rest
        // stay null.
        BaseResp<String> ok = new BaseResp<>(true, 0, null, null, "done", null, null, null, null, null);
        new ResultMapper<String>().apply(ok).test().assertValue("done");
        new BooleanResultMapper<String>().apply(ok).test().assertValue(true);
    }

    @Test
    public void failureCarriesTheMessageOrTheErrorMessageAndTheCode() {
        // When both texts are set, the message is used over the error message, and the envelope's
        // code 2 is kept.
        BaseResp<String> withMessage = new BaseResp<>(false, 2, "login expired", "other", null, null, null, null, null, null);
        TestObserver<String> first = new ResultMapper<String>().apply(withMessage).test();
        first.assertError(BaseException.class);
        BaseException error = (BaseException) first.errors().get(0);
        assertEquals("login expired", error.getErrorMessage());
        assertEquals(2, error.getCode());

        BaseResp<String> onlyErrmessage = new BaseResp<>(false, 5, null, "no such user", null, null, null, null, null, null);
        BaseException second = (BaseException) new BooleanResultMapper<String>().apply(onlyErrmessage).test().errors().get(0);
        assertEquals("no such user", second.getErrorMessage());
        // With only an error message, that text is used. The BaseException from
        // BooleanResultMapper reports code 0, not the envelope's 5.
        assertEquals(0, second.getCode());
    }
}
