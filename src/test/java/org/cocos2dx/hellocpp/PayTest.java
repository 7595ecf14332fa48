/*
 * Robolectric tests of the pay flow. The game asks for PayActivity with a "price" extra, and the
 * test builds that activity from the requested intent and clicks its buttons. The test then hands
 * the result back to the game through receiveResult while capturing what the game prints. open
 * stores the requested intent in asked, which answer needs, so answer must always follow open.
 * Config.paycoust is static and keeps whatever the last pay click set.
 */
package org.cocos2dx.hellocpp;

import static org.cocos2dx.hellocpp.HelloCppTest.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.zenteno.mengmaoaixiaochu.R;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private HelloCpp game;
	private Intent asked;

	@Before
	public void startGame() throws Exception {
		game = HelloCppTest.start().get();
	}

	/** The game asks for the pay screen at a price; Android opens it. */
	private PayActivity open(int price) {
		switch (price) {
		case 2: game.pay2(); break;
		case 4: game.pay4(); break;
		case 6: game.pay6(); break;
		// Any price other than 2, 4 or 6 calls pay44, so the price-extra check below fails for any
		// such price except 44.
		default: game.pay44();
		}
		// Reading the next started intent consumes it, so each open in the price loop sees only
		// its own request.
		asked = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(PayActivity.class.getName(), asked.getComponent().getClassName());
		assertEquals(String.valueOf(price), asked.getStringExtra("price"));
		return Robolectric.buildActivity(PayActivity.class, asked).setup().get();
	}

	/** Hands the pay screen's result back to the game, as Android would; gives what the game was told. */
	private String answer(final int resultCode, final Intent data) {
		return printed(new Runnable() {
			public void run() {
				// Robolectric uses asked to find the request code the game used, then calls the
				// game's onActivityResult with resultCode and data.
				shadowOf(game).receiveResult(asked, resultCode, data);
			}
		});
	}

	@Test
	public void eachPriceShowsItsText() {
		int[] prices = { 2, 4, 6, 44 };
		// Price 44 shows Config.forFree rather than a price text.
		String[] texts = { Config.price_2, Config.price_4, Config.price_6, Config.forFree };
		for (int i = 0; i < prices.length; i++) {
			TextView tips = (TextView) open(prices[i]).findViewById(R.id.tips_pay);
			assertEquals(texts[i], tips.getText().toString());
		}
	}

	@Test
	public void unpaidOrderTellsTheGameItFailed() {
		PayActivity pay = open(6);
		pay.findViewById(R.id.btn_pay).performClick();
		ShadowActivity shadow = shadowOf(pay);
		assertTrue(pay.isFinishing());
		// The screen answers 100 even for an unpaid order; only the "resultCode" extra carries the
		// outcome, and "0" alone means paid.
		assertEquals(100, shadow.getResultCode());
		// paycoust is the count the game is told on success: 6 for price 6, and 4 for price 44, as
		// the next test shows.
		assertEquals(6, Config.paycoust);
		String code = shadow.getResultIntent().getStringExtra("resultCode");
		assertFalse("0".equals(code));
		String told = answer(100, shadow.getResultIntent());
		assertEquals("支付失败！！！", ShadowToast.getTextOfLatestToast());
		assertTrue(told, told.contains("nativePayFaild()"));
	}

	@Test
	public void paidAnswerTellsTheGameItsCount() {
		open(44).findViewById(R.id.btn_pay).performClick();
		assertEquals(4, Config.paycoust);
		// The screen's own result is ignored here; this hand-built "0" answer makes the game
		// report success with the stored count 4.
		String told = answer(100, new Intent().putExtra("resultCode", "0"));
		assertEquals("支付成功！！！", ShadowToast.getTextOfLatestToast());
		assertTrue(told, told.contains("nativePaySucceed(4)"));
	}

	@Test
	public void returnButtonClosesWithNoResult() {
		PayActivity pay = open(2);
		pay.findViewById(R.id.btn_return).performClick();
		assertTrue(pay.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
		// With RESULT_CANCELED and no data, the game must print nothing and show no toast.
		assertEquals("", answer(Activity.RESULT_CANCELED, null));
		assertNull(ShadowToast.getLatestToast());
	}
}
